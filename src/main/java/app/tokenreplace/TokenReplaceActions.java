package app.tokenreplace;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Presenter of the secure device replacement screens: the input screen asks for a preview of the
 * replacement, and the preview screen submits it.
 */
public interface TokenReplaceActions extends AppBaseView<TokenReplaceView> {

    /**
     * An empty reason code makes the view show its reason error instead of the preview.
     */
    void previewTokenReplacement(String reasonCode, String reasonName);

    void submitTokenReplacement(String reason, String reasonCode, String mailingAddress);
}
