/*
 * Builds a NicknamePresenter over the given API delegate and hands it out as a NicknameView.
 */
package nickname;

import app.api2.ApiDelegate;

public class NicknameModule {

    public NicknameView providePresenter(ApiDelegate baseRepository) {
        return new NicknamePresenter(baseRepository);
    }
}
