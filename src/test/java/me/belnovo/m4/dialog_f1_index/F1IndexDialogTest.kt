package me.belnovo.m4.dialog_f1_index

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import me.belnovo.m4.M4SCommands
import me.belnovo.m4.R
import me.belnovo.m4.backend.StandInGraphQLServer
import me.belnovo.m4.navigation.MainPageSetup
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.time.Duration

/** The F1 index dialog: tapping a row opens the schedule, drivers or teams pager at that item. */
@RunWith(RobolectricTestRunner::class)
class F1IndexDialogTest {

    @Test
    fun tappingARowOpensItsPage() {
        // The app reads a circuit's start and end as plain dates.
        StandInGraphQLServer.forApp("""{
            "f1Circuits": [{"id": "hungaroring", "title": "Magyar Nagydíj", "name": "Hungaroring", "start": "2030-07-20", "end": "2030-07-22", "events": []}],
            "f1Drivers": [{"id": "verstappen", "title": "Max Verstappen", "order": 1, "position": 1, "points": 437, "reserveDriver": false, "team": 1}],
            "f1Teams": [{"id": 1, "title": "Red Bull Racing", "shortName": "Red Bull", "drivers": ["verstappen"], "order": 1, "position": 1, "points": 589}]
        }""")
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.default_dark)
        val activity = controller.setup().get()
        // Stands in for MainActivity's command handler: records the pages navigated to.
        val opened = mutableListOf<String>()
        val commands = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(M4SCommands.Commands::class.java)) { _, method, args ->
            if (method.name == "navigate") opened += (args[0] as MainPageSetup).navigationId()
            null
        } as M4SCommands.Commands
        M4SCommands.getInstance().addObserver(activity, commands)

        for (type in listOf(F1IndexType.SCHEDULE, F1IndexType.DRIVERS, F1IndexType.TEAMS)) {
            val dialog = F1IndexDialog(null).apply { indexType = type }
            dialog.show(activity)
            val deadline = System.currentTimeMillis() + 10000
            var row: RecyclerView.ViewHolder? = null
            while (row == null) {
                if (System.currentTimeMillis() > deadline) fail("no $type rows within 10 s")
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.yield()
                row = dialog.view?.findViewById<RecyclerView>(R.id.rv_selector)?.findViewHolderForAdapterPosition(0)
            }
            row.itemView.findViewById<android.view.View>(R.id.root_layout)!!.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("BOXUTCA/BOXUTCA_SCHEDULE", "BOXUTCA/BOXUTCA_DRIVERS", "BOXUTCA/BOXUTCA_TEAMS"), opened)
    }
}
