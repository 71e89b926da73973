/*
 * Each tab fragment shares the activity-scoped MsgViewModel and picks its LiveData through
 * messages(). When its view is created, it wires a RecyclerView to a MessageAdapter that inflates
 * the subclass's row layout. Observing with viewLifecycleOwner ties updates to the view's life, so
 * a recreated view subscribes again and gets the latest list. Each new list replaces the adapter's
 * items wholesale and toggles the empty text.
 */
package com.userui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.c.data.Message
import com.itembinding.MsgRowBinding
import com.solrenix.film.user.R

/** A tab of the message centre: the list of its messages, unread ones marked, or the empty text. */
abstract class MsgListFragment(private val itemLayout: Int) : Fragment(R.layout.fragment_msg_list) {
    /**
     * Scoped to the host activity, so both tabs and the activity share one instance.
     */
    val viewModel: MsgViewModel by activityViewModels()

    /** The messages this tab shows. */
    abstract fun messages(): LiveData<List<Message>>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The layout must contain both views; a missing one throws at once.
        val list = view.findViewById<RecyclerView>(R.id.msg_list)!!
        val empty = view.findViewById<TextView>(R.id.msg_empty)!!
        val adapter = MessageAdapter(itemLayout)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        messages().observe(viewLifecycleOwner) {
            adapter.submit(it)
            // An empty list, such as a tab with zero messages, shows the empty text; any other
            // list hides it.
            empty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    class MessageAdapter(private val itemLayout: Int) : RecyclerView.Adapter<MessageAdapter.Holder>() {
        private var items: List<Message> = emptyList()

        fun submit(messages: List<Message>) {
            items = messages
            // The whole list is redrawn on each submit, since no diff is computed.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        /**
         * itemLayout must inflate to a MsgRowBinding, because the Holder takes that type.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), itemLayout, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val message = items[position]
            holder.title.text = message.title
            holder.content.text = message.content
            holder.unread.visibility = if (message.read) View.GONE else View.VISIBLE
        }

        class Holder(row: MsgRowBinding) : RecyclerView.ViewHolder(row.root) {
            val title: TextView = row.msgTitle
            val content: TextView = row.msgContent
            val unread: View = row.msgUnread
        }
    }
}

/** The message centre's system tab. */
class SystemMsgFragment : MsgListFragment(R.layout.item_msg_system) {
    /**
     * Reads the view model's system list, which show() fills.
     */
    override fun messages(): LiveData<List<Message>> = viewModel.systemMessages
}

/** The message centre's interactive tab (replies, likes). */
class InteractiveMsgFragment : MsgListFragment(R.layout.item_msg_interactive) {
    override fun messages(): LiveData<List<Message>> = viewModel.interactiveMessages
}
