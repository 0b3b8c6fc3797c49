/*
 * Draws the date separator rows of the chat list. The delegate claims DateTime items, inflates one
 * TextView row for each, and labels it relative to now. A date gets "today" or "yesterday" from
 * string resources, a weekday with the full date if it is less than 7 days back, and otherwise the
 * day-month-year form.
 */
package app.chat.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponentImpl
import app.di.Injector
import pl.privozo.sympatia.R
import app.resources.drawable.StringResources
import app.chat.list.TextViewHolder
import app.chat.ui.DateTimeKt.isToday
import app.chat.ui.DateTimeKt.isYesterday
import app.chat.ui.DateTimeKt.toDayMonthYearString
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.format.DateTimeFormat
import java.util.Locale

class DateItemDelegate : ChatItemDelegate {

    override fun bindViewHolder(data: Any, viewHolder: RecyclerView.ViewHolder) {
       // Any other pairing of data and holder is ignored, leaving the row's text unchanged.
       if ((data is DateTime && viewHolder is  TextViewHolder)){
           val context = Injector.obtainBaseComponent().context
           val dateString = when {
               isToday(data) -> context.getString(StringResources.today)
               isYesterday(data) -> context.getString(StringResources.yesterday)
               // A date in the future gives a negative day count, so it also takes this weekday
               // branch.
               Days.daysBetween(data, DateTime.now()).days < 7 -> {
                   val formatted = DateTimeFormat.forPattern("E dd.MM.yyyy").withLocale(Locale.getDefault()).print(data)
                   // Uppercases the first character and lowercases the rest, so a weekday
                   // abbreviation such as "wt" becomes "Wt".
                   formatted.substring(0, 1).uppercase() + formatted.substring(1).lowercase()
               }
               else -> toDayMonthYearString(data)
           }
           viewHolder.textView.text = dateString
       }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return (TextViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.chat_date_text, parent, false) as TextView))
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {}

    override fun isDataTypeSupported(data: Any): Boolean {
        return data is DateTime
    }
}
