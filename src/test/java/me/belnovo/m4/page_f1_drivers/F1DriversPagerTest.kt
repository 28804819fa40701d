/*
 * Builds one page of F1DriversPagerAdapter by hand under the landscape qualifier and checks that
 * the split layout and the nationality fields bind. showDriver themes the activity before setup,
 * creates a view holder, attaches a view model for one sample driver, and returns a parent
 * FrameLayout holding the item view.
 */
package me.belnovo.m4.page_f1_drivers

import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import me.belnovo.m4.R
import me.belnovo.m4.model_23.F1Driver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate

/**
 * A page of the F1 drivers pager in landscape: the details section binds through its landscape
 * class (the portrait one is on F1IndexDialogTest's path).
 */
@RunWith(RobolectricTestRunner::class)
class F1DriversPagerTest {

    private fun showDriver(): FrameLayout {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set on the unstarted activity so that setup's onCreate already uses it.
        controller.get().setTheme(R.style.default_dark)
        val activity = controller.setup().get()
        // Of the driver's fields, only nationality "holland" is asserted below.
        val driver = F1Driver("verstappen", "Max Verstappen", null, LocalDate.of(1997, 9, 30), "holland",
            null, 1, 437, 1, null, false, 1, 1)

        val parent = FrameLayout(activity)
        val adapter = F1DriversPagerAdapter()
        // View type 0 is passed; the holder is created directly, with no RecyclerView involved.
        val holder = adapter.onCreateViewHolder(parent, 0)
        holder.attachModel(F1DriversPagerVM(driver))
        parent.addView(holder.itemView)
        return parent
    }

    @Test
    @Config(qualifiers = "land")
    fun landscapeLayoutBindsToo() {
        val page = showDriver()
        assertNotNull(page.findViewById(R.id.split_root_layout))
        assertEquals("Nemzetiség", page.findViewById<TextView>(R.id.tv_nationality_label)!!.text.toString())
        assertEquals("holland", page.findViewById<TextView>(R.id.tv_nationality)!!.text.toString())
    }
}
