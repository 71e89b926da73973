/*
 * Updates input-dependent UI as text changes, with one TextWatcher class serving several screens:
 * kind picks the branch and target the object it updates. Most work happens in onTextChanged,
 * where several branches trim the new text and enable an action only when something other than
 * whitespace remains. afterTextChanged acts only for kind 0, and beforeTextChanged does nothing
 * for any kind.
 */
package com.ui.handlers;

import android.view.View;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SearchViewAccess;

import com.bindings.InputBinding;
import com.bindings.SearchBinding;
import com.c.ui.widget.ClearEditText;
import com.log.MediaBrowserUtils;
import com.solrenix.film.user.ui.RedeemCodeActivity;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.discover.VodSearchActivity;
import com.solrenix.film.video.ui.video.VideoReportActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class TextChangeWatcher implements TextWatcher {
    /**
     * Selects the branch; in onTextChanged values 0 to 6 have cases and any other value treats
     * target as an InputBinding.
     */
    public final int kind;
    public final Object target;

    public TextChangeWatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    private void beforeClearTextChanged(int i, int i1, int i2, CharSequence sequence) {
    }

    private void clearErrorState(Editable editable) {
    }

    private void beforeRedeemCodeChanged(int i, int i1, int i2, CharSequence sequence) {
    }

    private void updateEmptyState(Editable editable) {
    }

    private void beforeQueryTextChanged(int i, int i1, int i2, CharSequence sequence) {
    }

    private void beforeCodeInputChanged(int i, int i1, int i2, CharSequence sequence) {
    }

    private void beforeSearchTextChanged(int i, int i1, int i2, CharSequence sequence) {
    }

    private void beforeKeywordChanged(int i, int i1, int i2, CharSequence sequence) {
    }

    private void beforeReportTextChanged(int i, int i1, int i2, CharSequence sequence) {
    }

    private void syncButtonState(Editable editable) {
    }

    private void refreshCounter(Editable editable) {
    }

    private void applyFilter(Editable editable) {
    }

    private void notifyEdited(Editable editable) {
    }

    private void beforeInputChanged(int i, int i1, int i2, CharSequence sequence) {
    }

    private void hideSuggestions(Editable editable) {
    }

    private void onClearTextChanged(int i, int i1, int i2, CharSequence sequence) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            // Kind 0 refreshes the clear icon only after the change is applied, when the field
            // already holds the new text.
            case 0:
                int i = ClearEditText.DEFAULT_STATE;
                ((ClearEditText) this.target).updateClearIcon();
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The switch has no cases, so this callback does nothing for every kind.
        switch (this.kind) {
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Object obj = this.target;
        // z, f and visibility start as enabled, half alpha and GONE, and each branch changes them
        // only when its condition on the text holds.
        boolean z = true;
        float f = 0.5f;
        int visibility = 8;
        switch (this.kind) {
            case 0:
                return;
            case 1:
                // Null becomes an empty string and other text is trimmed, so input of only spaces
                // leaves the confirm button disabled; e.g. "  ab " becomes "ab", length 2, which
                // enables it.
                if (charSequence != null) {
                    CharSequence charSequence2 = StringsKt.trim(charSequence);
                    String charSequence3 = charSequence2 != null ? charSequence2.toString() : null;
                    if (charSequence3 != null) {
                        charSequence = charSequence3;
                    } else {
                        charSequence = "";
                    }
                } else {
                    charSequence = "";
                }
                int i4 = RedeemCodeActivity.DEFAULT_STATE;
                if (charSequence.length() <= 0) {
                    z = false;
                }
                ((RedeemCodeActivity) obj).getBinding().confirmButton.setEnabled(z);
                return;
            case 2:
                SearchView searchView = (SearchView) obj;
                CharSequence text = searchView.getQuery();
                // The user query is updated before the visibility calls below, which may read it.
                SearchViewAccess.setUserQuery(searchView, text);
                boolean isEmpty = TextUtils.isEmpty(text);
                SearchViewAccess.updateSubmitButton(searchView, !isEmpty);
                // The voice button becomes visible, and the go button hidden, only when voice search
                // is enabled, the view is not iconified, and the query is empty. In every other case
                // the voice button is GONE.
                if (SearchViewAccess.voiceButtonEnabled(searchView) && !searchView.isIconified() && isEmpty) {
                    searchView.findViewById(androidx.appcompat.R.id.search_go_btn).setVisibility(View.GONE);
                    visibility = 0;
                }
                searchView.findViewById(androidx.appcompat.R.id.search_voice_btn).setVisibility(visibility);
                SearchViewAccess.updateCloseButton(searchView);
                SearchViewAccess.updateSubmitArea(searchView);
                charSequence.toString();
                return;
            case 3:
                if (charSequence != null) {
                    CharSequence charSequence4 = StringsKt.trim(charSequence);
                    String charSequence5 = charSequence4 != null ? charSequence4.toString() : null;
                    if (charSequence5 != null) {
                        charSequence = charSequence5;
                    } else {
                        charSequence = "";
                    }
                } else {
                    charSequence = "";
                }
                SearchBinding searchBinding = (SearchBinding) obj;
                // Empty trimmed text disables the action button and dims it to alpha 0.5; any
                // other text enables it at full alpha.
                if (charSequence.length() <= 0) {
                    z = false;
                }
                searchBinding.actionButton.setEnabled(z);
                if (charSequence.length() > 0) {
                    f = 1.0f;
                }
                searchBinding.actionButton.setAlpha(f);
                return;
            case 4:
                SearchView searchView2 = (SearchView) obj;
                // The close button shows only while the untrimmed text is non-empty, so whitespace
                // alone still shows it, unlike the trimmed branches.
                if (charSequence.length() > 0) {
                    visibility = 0;
                }
                searchView2.findViewById(androidx.appcompat.R.id.search_close_btn).setVisibility(visibility);
                return;
            case 5:
                KProperty[] searchProperties = VodSearchActivity.delegatedProperties;
                VodSearchActivity vodSearchActivity = (VodSearchActivity) obj;
                CharSequence trimmedInput = vodSearchActivity.getTrimmedInput();
                // Search is enabled only while the input has focus and its trimmed text is
                // non-empty; e.g. a focused field holding "  " leaves it disabled.
                if (!vodSearchActivity.getBinding().inputView.hasFocus() || trimmedInput.length() <= 0) {
                    z = false;
                }
                vodSearchActivity.getBinding().setSearchEnabled(z);
                // With searchOnType set every change schedules a search, and input that trims to
                // nothing also switches the screen to state 1.
                if (vodSearchActivity.getBinding().searchOnType) {
                    vodSearchActivity.scheduleSearch();
                }
                if (trimmedInput.length() == 0) {
                    vodSearchActivity.getBinding().showState(1);
                    return;
                }
                return;
            case 6:
                KProperty[] reportProperties = VideoReportActivity.delegatedProperties;
                VideoReportActivity videoReportActivity = (VideoReportActivity) obj;
                // Counts characters of the field's trimmed text rather than the charSequence
                // passed in, then formats that count into the tip; e.g. " hi " shows 2.
                Editable input = ((EditText) videoReportActivity.etInput.getValue()).getText();
                Intrinsics.checkNotNullExpressionValue(input, "getText(...)");
                int length = StringsKt.trim(input).toString().length();
                TextView tvTip = (TextView) videoReportActivity.tvTip.getValue();
                String string = videoReportActivity.getString(R.string.common_input_tip_count);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                MediaBrowserUtils.setFormattedText(new Object[]{Integer.valueOf(length)}, 1, string, tvTip);
                return;
            default:
                // Same trim, enable and alpha rule as kind 3, applied to the InputBinding's action
                // button.
                if (charSequence != null) {
                    CharSequence charSequence6 = StringsKt.trim(charSequence);
                    String charSequence7 = charSequence6 != null ? charSequence6.toString() : null;
                    if (charSequence7 != null) {
                        charSequence = charSequence7;
                    } else {
                        charSequence = "";
                    }
                } else {
                    charSequence = "";
                }
                InputBinding inputBinding = (InputBinding) obj;
                if (charSequence.length() <= 0) {
                    z = false;
                }
                inputBinding.actionButton.setEnabled(z);
                if (charSequence.length() > 0) {
                    f = 1.0f;
                }
                inputBinding.actionButton.setAlpha(f);
                return;
        }
    }
}
