// Stand-in for the Baidu ad SDK (an ad service, not rebuilt): a video ad request.
package com.baidu.mobads;

public class VideoAdRequest {
	final boolean showCountdown;

	VideoAdRequest(boolean showCountdown) {
		this.showCountdown = showCountdown;
	}

	public static class Builder {
		private boolean showCountdown;

		public Builder isShowCountdown(boolean showCountdown) {
			this.showCountdown = showCountdown;
			return this;
		}

		public VideoAdRequest build() {
			return new VideoAdRequest(showCountdown);
		}
	}
}
