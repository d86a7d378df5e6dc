package com.dordalor.mail.ui.messageview;

public abstract interface ShowPicturesController {

	/**
	 * Receives the container view that was found to hold pictures.
	 */
	public abstract void notifyMessageContainerContainsPictures(MessageContainerView messageContainerView);
}
