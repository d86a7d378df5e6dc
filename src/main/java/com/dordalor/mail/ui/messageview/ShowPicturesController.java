/*
 * Single-method callback that receives a MessageContainerView through
 * notifyMessageContainerContainsPictures.
 */
package com.dordalor.mail.ui.messageview;

public interface ShowPicturesController {

	void notifyMessageContainerContainsPictures(MessageContainerView messageContainerView);
}
