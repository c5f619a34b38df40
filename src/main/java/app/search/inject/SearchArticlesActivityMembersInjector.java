/*
 * Injects a ResearchBridge into SearchArticlesActivity by direct field assignment, so
 * researchBridgeProvider must stay visible to this package.
 */
package app.search.inject;

import app.di.ResearchBridge;

import dagger.MembersInjector;

import org.lorsatix.android.mfe.research.search.SearchArticlesActivity;

public abstract class SearchArticlesActivityMembersInjector implements MembersInjector<SearchArticlesActivity> {
  public static void injectResearchBridge(SearchArticlesActivity instance,
      ResearchBridge researchBridge) {
    instance.researchBridgeProvider = researchBridge;
  }
}
