package com.lorsatix.sg.syviro.ui.dashboard.path.sail.assurance.question;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lorsatix.sg.syviro.models.zenvimex.getfinances.SpeakToUsItem;

/**
 * The "talk to us" screen a funds page's TALK_TO_US command opens: only its intent is
 * used, so the screen is minimal.
 */
public class TalkToUsActivity extends Activity {

    public static final String EXTRA_SPEAK_TO_US_ITEM = "speakToUsItem";

    public static Intent getCallingIntent(Context context, SpeakToUsItem speakToUsItem) {
        return new Intent(context, TalkToUsActivity.class).putExtra(EXTRA_SPEAK_TO_US_ITEM, speakToUsItem);
    }
}
