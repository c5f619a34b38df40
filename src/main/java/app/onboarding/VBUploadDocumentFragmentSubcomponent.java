/*
 * Dagger Android injector for VBUploadDocumentFragment, with its nested Builder serving as the
 * AndroidInjector.Factory.
 */
package app.onboarding;

import com.lorsatix.virtualbanking.ui.uploaddocument.VBUploadDocumentFragment;

import dagger.android.AndroidInjector;

public interface VBUploadDocumentFragmentSubcomponent extends AndroidInjector<VBUploadDocumentFragment> {
  interface Builder extends AndroidInjector.Factory<VBUploadDocumentFragment> {}
}
