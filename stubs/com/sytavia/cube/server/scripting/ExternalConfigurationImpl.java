// Stand-in for the web client's ExternalConfigurationImpl.
package com.sytavia.cube.server.scripting;

import com.sytavia.evITAWeb.api.actions.IExternalConfiguration;
import com.sytavia.evITAWeb.api.external.application.URLConfiguration;
import com.sytavia.evITAWeb.scripting.external.application.URLConfigurationImpl;

/**
 * An action that opens an external URL; it keeps the URL, the target frame and the settings of the
 * window that the URL is opened in.
 */
public class ExternalConfigurationImpl extends BasicAction implements IExternalConfiguration {

	private final URLConfiguration openURLConfiguration = new URLConfigurationImpl();

	private final IWindowConfiguration windowConfiguration = new WindowConfiguration();

	private String targetFrame;

	@Override
	public URLConfiguration getOpenURLConfiguration() {
		return openURLConfiguration;
	}

	@Override
	public IWindowConfiguration getWindowConfiguration() {
		return windowConfiguration;
	}

	@Override
	public String getTargetFrame() {
		return targetFrame;
	}

	@Override
	public void setTargetFrame(String sTargetFrame) {
		this.targetFrame = sTargetFrame;
	}

	/**
	 * The window settings as a script set them.
	 */
	private static class WindowConfiguration implements IWindowConfiguration {

		private boolean scrollbars;

		private boolean status;

		private boolean resizable;

		private boolean dependent;

		private boolean location;

		private boolean toolbar;

		private boolean menubar;

		private int left;

		private int top;

		private int width;

		private int height;

		@Override
		public boolean hasScrollbars() {
			return scrollbars;
		}

		@Override
		public void setScrollbars(boolean bScrollbars) {
			this.scrollbars = bScrollbars;
		}

		@Override
		public boolean hasStatus() {
			return status;
		}

		@Override
		public void setStatus(boolean bStatus) {
			this.status = bStatus;
		}

		@Override
		public boolean isResizable() {
			return resizable;
		}

		@Override
		public void setResizable(boolean bResizable) {
			this.resizable = bResizable;
		}

		@Override
		public boolean isDependent() {
			return dependent;
		}

		@Override
		public void setDependent(boolean bDependent) {
			this.dependent = bDependent;
		}

		@Override
		public boolean hasLocation() {
			return location;
		}

		@Override
		public void setLocation(boolean bLocation) {
			this.location = bLocation;
		}

		@Override
		public boolean hasToolbar() {
			return toolbar;
		}

		@Override
		public void setToolbar(boolean bToolbar) {
			this.toolbar = bToolbar;
		}

		@Override
		public boolean hasMenubar() {
			return menubar;
		}

		@Override
		public void setMenubar(boolean bMenubar) {
			this.menubar = bMenubar;
		}

		@Override
		public int getLeft() {
			return left;
		}

		@Override
		public void setLeft(int iLeft) {
			this.left = iLeft;
		}

		@Override
		public int getTop() {
			return top;
		}

		@Override
		public void setTop(int iTop) {
			this.top = iTop;
		}

		@Override
		public int getWidth() {
			return width;
		}

		@Override
		public void setWidth(int iWidth) {
			this.width = iWidth;
		}

		@Override
		public int getHeight() {
			return height;
		}

		@Override
		public void setHeight(int iHeight) {
			this.height = iHeight;
		}
	}
}
