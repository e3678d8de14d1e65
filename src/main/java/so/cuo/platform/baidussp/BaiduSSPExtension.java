package so.cuo.platform.baidussp;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * The class that extension.xml names: AIR starts it and asks it for the context.
 */
public class BaiduSSPExtension implements FREExtension {

	@Override
	public void initialize() {
	}

	/**
	 * contextType is ignored: every call gives a new context with its own set of ads.
	 */
	@Override
	public FREContext createContext(String contextType) {
		return new BaiduSSPContext();
	}

	@Override
	public void dispose() {
	}

}
