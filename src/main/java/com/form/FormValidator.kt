package com.form

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

/**
 * Watches a form's inputs: with [autoEnable], [submitButton] is enabled only while every input
 * holds non-blank text. Configure it, then call [start].
 */
class FormValidator(val activity: Activity) {
    private val inputs = ArrayList<EditText>()

    var submitButton: View? = null

    var autoEnable: Boolean = false

    fun addInput(input: EditText) {
        inputs.add(input)
    }

    /** True when every input holds non-blank text. */
    fun isComplete(): Boolean = inputs.all { it.text.toString().isNotBlank() }

    fun start() {
        if (!autoEnable) return
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                submitButton?.isEnabled = isComplete()
            }
        }
        inputs.forEach { it.addTextChangedListener(watcher) }
        submitButton?.isEnabled = isComplete()
    }
}
