/*
 * Extension properties on any Activity give typed access to the views of the wealth management
 * account application screen. Each getter searches the activity's content view again on every read
 * and caches nothing, so the screen must have set this layout first. If an id is missing, the
 * generated non-null check fails on read instead of returning null.
 */
package kotlinx.android.synthetic.main.activity_wmastp_apply_for_wma

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.lorsatix.android.solvaza.components.DBSAccountView
import com.lorsatix.sg.iwealthcore.components.SolvaZaNoteView
import com.lorsatix.sg.iwealthcore.components.SolvaZaToolBar
import com.lorsatix.sg.syviro.R
import com.lorsatix.ui.components.DBSButton

/*
 * The views of layout activity_wmastp_apply_for_wma by their ids, in the form Kotlin's Android
 * extensions generated them (that compiler plugin is no longer served): each looks its view up.
 */

val Activity.toolbar: SolvaZaToolBar get() = findViewById(R.id.toolbar)
val Activity.accountView: DBSAccountView get() = findViewById(R.id.accountView)
val Activity.info_mailing_address: ImageView get() = findViewById(R.id.info_mailing_address)
val Activity.mailing_address: TextView get() = findViewById(R.id.mailing_address)
val Activity.email_address: TextView get() = findViewById(R.id.email_address)
val Activity.btn_update_email_address: Button get() = findViewById(R.id.btn_update_email_address)
val Activity.residential_address: TextView get() = findViewById(R.id.residential_address)
val Activity.btn_update_residential_address: Button get() = findViewById(R.id.btn_update_residential_address)
val Activity.nric_passport: TextView get() = findViewById(R.id.nric_passport)
val Activity.important_note_view: SolvaZaNoteView get() = findViewById(R.id.important_note_view)
/**
 * The declared type is the cast target, so this id must name a DBSButton view or the read fails
 * with a class cast error.
 */
val Activity.btn_applywma_accept: DBSButton get() = findViewById(R.id.btn_applywma_accept)
