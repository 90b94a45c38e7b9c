/*
 * Builds a PosListAdapter with a title and two POS entries given out of order, attaches it to a
 * RecyclerView inside a real Activity, lays the list out by hand and reads the rendered rows. The
 * first row is the title and the others are the entries in the order the adapter shows them.
 * Clicking a row's container must pass that entry's ShopPos to the click listener.
 */
package com.brabeto.oepay.mportal.animation

import android.app.Activity
import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.cashier.pos.ShopPos
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PosListAdapterTest {

    @Test
    fun thePosListShowsShopsInOrderAndHandsOnThePickedPos() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val picked = mutableListOf<ShopPos>()
        val adapter = PosListAdapter().apply {
            setTitle("Choose a POS")
            setPosClickListener { picked += it }
            setPosList(listOf(ShopPos(2, "Wan Chai", 21, "Counter 1"), ShopPos(1, "Central", 11, "Front")))
        }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        // Measuring and laying out by hand binds the view holders right away; without this,
        // findViewHolderForAdapterPosition returns null and the !! in row throws.
        list.measure(0, 0); list.layout(0, 0, 480, 800)

        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        assertEquals(listOf("Choose a POS", "Central - Front", "Wan Chai - Counter 1"),
            (0..2).map { row(it).findViewById<TextView>(R.id.textview_title).text.toString() })
        // Position 0 is the title, so position 2 is the second listed POS, "Wan Chai - Counter 1",
        // whose posId 21 is what the listener must receive.
        row(2).findViewById<android.view.View>(R.id.viewgroup_container).performClick()
        assertEquals(listOf(21L), picked.map { it.posId })
    }
}
