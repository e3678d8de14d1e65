/*
 * A plain holder for one banner's position code, x and y offsets and view id, tied to its
 * BannerAdBase.
 */
package so.cuo.platform.baidussp;

class BannerSpec{
	public String viewId;
	public int position, offsetX, offsetY;
	final BannerAdBase owner;
	
	public BannerSpec(BannerAdBase base, int pos, int offx, int offy, String vid){
		owner = base;
		position = pos;
		offsetX= offx; offsetY = offy;
		viewId = vid;
	}

}
