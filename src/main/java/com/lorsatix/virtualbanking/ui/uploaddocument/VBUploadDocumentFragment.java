package com.lorsatix.virtualbanking.ui.uploaddocument;

import androidx.fragment.app.Fragment;

/**
 * The step where the applicant uploads the documents the bank asks for.
 */
public class VBUploadDocumentFragment extends Fragment {
}
