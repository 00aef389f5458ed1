// Stand-in for the web client's CheckInComponent.
package com.sytavia.evITAWeb.components.checkinout;

import com.sytavia.evITAWeb.api.checkin.ICheckinDescription;
import com.sytavia.evITAWeb.api.checkin.ICheckinDlg;
import com.sytavia.evITAWeb.api.dialogs.IDialogCheckBox;
import com.sytavia.evITAWeb.api.dialogs.IDialogRadioButton;
import com.sytavia.evITAWeb.components.common.UploadDialogComponentBase;

/**
 * The check-in dialog: the uploaded file, the version comment and the dialog's options, each as
 * the host sets them.
 */
public class CheckInComponent extends UploadDialogComponentBase implements ICheckinDlg
{
	private ICheckinDescription checkinDescription;
	private String versionComment;
	private boolean showExtendedOptionsExpanded;
	private boolean visible;
	private boolean fileUploadShown;
	private IDialogCheckBox leaveDocumentCheckedOutCheckBox;
	private IDialogRadioButton makeNewVersionRadioButton;
	private IDialogCheckBox markAsActualVersionCheckBox;
	private IDialogCheckBox mutabilityCheckBox;
	private IDialogRadioButton overwriteRadioButton;
	private IDialogCheckBox releaseVersionCheckBox;
	private IDialogCheckBox changeDescriptorsOption;

	@Override
	public ICheckinDescription getCheckinDescription()
	{
		return checkinDescription;
	}

	public void setCheckinDescription(ICheckinDescription checkinDescription)
	{
		this.checkinDescription = checkinDescription;
	}

	@Override
	public String getVersionComment()
	{
		return versionComment;
	}

	@Override
	public void setVersionComment(String versionComment)
	{
		this.versionComment = versionComment;
	}

	@Override
	public boolean isShowExtendedOptionsExpanded()
	{
		return showExtendedOptionsExpanded;
	}

	@Override
	public void setShowExtendedOptionsExpanded(boolean expanded)
	{
		this.showExtendedOptionsExpanded = expanded;
	}

	@Override
	public boolean isVisible()
	{
		return visible;
	}

	@Override
	public void setVisible(boolean visible)
	{
		this.visible = visible;
	}

	@Override
	public void showFileUpload(boolean show)
	{
		this.fileUploadShown = show;
	}

	@Override
	public IDialogCheckBox getLeaveDocumentCheckedOutCheckBox()
	{
		return leaveDocumentCheckedOutCheckBox;
	}

	public void setLeaveDocumentCheckedOutCheckBox(IDialogCheckBox leaveDocumentCheckedOutCheckBox)
	{
		this.leaveDocumentCheckedOutCheckBox = leaveDocumentCheckedOutCheckBox;
	}

	@Override
	public IDialogRadioButton getMakeNewVersionRadioButton()
	{
		return makeNewVersionRadioButton;
	}

	public void setMakeNewVersionRadioButton(IDialogRadioButton makeNewVersionRadioButton)
	{
		this.makeNewVersionRadioButton = makeNewVersionRadioButton;
	}

	@Override
	public IDialogCheckBox getMarkAsActualVersionCheckBox()
	{
		return markAsActualVersionCheckBox;
	}

	public void setMarkAsActualVersionCheckBox(IDialogCheckBox markAsActualVersionCheckBox)
	{
		this.markAsActualVersionCheckBox = markAsActualVersionCheckBox;
	}

	@Override
	public IDialogCheckBox getMutabilityCheckBox()
	{
		return mutabilityCheckBox;
	}

	public void setMutabilityCheckBox(IDialogCheckBox mutabilityCheckBox)
	{
		this.mutabilityCheckBox = mutabilityCheckBox;
	}

	@Override
	public IDialogRadioButton getOverwriteRadionButton()
	{
		return overwriteRadioButton;
	}

	public void setOverwriteRadioButton(IDialogRadioButton overwriteRadioButton)
	{
		this.overwriteRadioButton = overwriteRadioButton;
	}

	@Override
	public IDialogCheckBox getReleaseVersionCheckBox()
	{
		return releaseVersionCheckBox;
	}

	public void setReleaseVersionCheckBox(IDialogCheckBox releaseVersionCheckBox)
	{
		this.releaseVersionCheckBox = releaseVersionCheckBox;
	}

	@Override
	public IDialogCheckBox getChangeDescriptorsOption()
	{
		return changeDescriptorsOption;
	}

	public void setChangeDescriptorsOption(IDialogCheckBox changeDescriptorsOption)
	{
		this.changeDescriptorsOption = changeDescriptorsOption;
	}
}
