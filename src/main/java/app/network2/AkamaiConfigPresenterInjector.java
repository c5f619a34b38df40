/*
 * Sets the public view field of an AkamaiConfigPresenter, replacing any view it already held.
 */
package app.network2;

import dagger.MembersInjector;

import akamai.AkamaiConfigView;

public abstract class AkamaiConfigPresenterInjector implements MembersInjector<AkamaiConfigPresenter> {
    public static void injectView(AkamaiConfigPresenter instance, AkamaiConfigView view) {
        instance.view = view;
    }
}
