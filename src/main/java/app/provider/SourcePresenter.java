package app.provider;

import datasource.Source;

/**
 * Presents the data of one source.
 */
public class SourcePresenter {

    public final Source source;

    public SourcePresenter(Source source) {
        this.source = source;
    }
}
