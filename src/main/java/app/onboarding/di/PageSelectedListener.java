package app.onboarding.di;

/**
 * A page of the onboarding tour that is told when it becomes the selected page.
 */
public interface PageSelectedListener {

    void onPageSelected(int position);
}
