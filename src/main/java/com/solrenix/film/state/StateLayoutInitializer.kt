/*
 * Configures the state view that a StateLayout shows for loading or failure, with variant choosing
 * which of 30 fixed setups runs and config supplying the images and the retry listener.
 * StateLayoutInitializer implements Function1<StateLayout, Unit>, so an instance can be passed
 * wherever a (StateLayout) -> Unit callback is expected, and each call configures the layout it
 * receives. Each setup obtains a view from getOrCreateView, built from a StateViewFactory that
 * takes the layout and a number, and casts it to SimpleStateView. Then it sets a message, an image
 * and the button, and sometimes a text colour. The three imported factory names are aliases of the
 * same class.
 */
package com.solrenix.film.state

import android.view.View
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout
import com.config.StateConfig
import com.ncatC200000V251228.T210121.R
import com.dalmero.StateViewFactory as TradeViewProvider
import com.dalmero.StateViewFactory
import com.dalmero.StateViewFactory as StateViewProvider

/**
 * Sets up the loading or error state view of a [StateLayout]; [variant] selects
 * the screen-specific look (text colour, button handling, loading or error content).
 */
class StateLayoutInitializer(
    val config: StateConfig,
    val variant: Int
) : Function1<StateLayout, Unit> {

    /**
     * The when block runs exactly one branch, and the fallback branch catches every variant from
     * 29 upward and every negative one. For example, variant 14 passes 17 to the factory. Its
     * branch skips resetLayout and hideButton, sets textSecondary, then the error message,
     * errorImage and the retry button.
     */
    override fun invoke(view: StateLayout) {
        // The factory number differs from variant in places. Variants 0 to 12 pass their own
        // number, except 0, which passes 29. Variants 13 to 16 and 19 to 26 pass variant plus 3,
        // and 17 and 18 pass 21 and 20. Variants 27, 28 and the fallback pass 0, 1 and 2. The cast
        // to SimpleStateView throws ClassCastException if getOrCreateView returns any other type.
        when (variant) {
            // Loading setup using factory number 29 and white text.
            0 -> {
                (view.getOrCreateView(StateViewFactory(view, 29)) as SimpleStateView).run {
                    // resetLayout runs before the other setters, so later calls apply on top of
                    // it. hideButton leaves loading views without a button, because no setButton
                    // call follows.
                    resetLayout(); hideButton(); setTextColor(android.R.color.white)
                    setMessage(R.string.state_default_loading); setImage(config.loadingImage)
                    // Only the loading branches end with showContent; the error branches end with
                    // setButton instead.
                    showContent()
                }
            }

            // From variant 1 upward, odd variants build the loading form and even variants build
            // the error form. Variant 0 is also a loading form.
            1 -> {
                (view.getOrCreateView(StateViewProvider(view, 1)) as SimpleStateView).run {
                    resetLayout(); hideButton(); setTextColor(android.R.color.white)
                    setMessage(R.string.state_default_loading); setImage(config.loadingImage)
                    showContent()
                }
            }

            // Error form with white text, the default error message, config.errorImage and the
            // retry button.
            2 -> {
                (view.getOrCreateView(StateViewProvider(view, 2)) as SimpleStateView).run {
                    resetLayout(); hideButton(); setTextColor(android.R.color.white)
                    setMessage(R.string.state_default_error); setImage(config.errorImage)
                    // setButton comes after hideButton, so it is the last button call and decides
                    // the final button settings. config.retryListener must be a non-null
                    // View.OnClickListener, or the as cast throws.
                    setButton(true, R.string.state_default_btn_retry, config.retryListener as View.OnClickListener)
                }
            }

            // Variants 3 to 6 reset the layout but never call setTextColor. The message colour
            // stays whatever the view already had.
            3 -> {
                (view.getOrCreateView(StateViewProvider(view, 3)) as SimpleStateView).run {
                    resetLayout(); hideButton()
                    setMessage(R.string.state_default_loading); setImage(config.loadingImage)
                    showContent()
                }
            }

            4 -> {
                (view.getOrCreateView(StateViewProvider(view, 4)) as SimpleStateView).run {
                    resetLayout(); hideButton()
                    setMessage(R.string.state_default_error); setImage(config.errorImage)
                    setButton(true, R.string.state_default_btn_retry, config.retryListener as View.OnClickListener)
                }
            }

            5 -> {
                (view.getOrCreateView(StateViewProvider(view, 5)) as SimpleStateView).run {
                    resetLayout(); hideButton()
                    setMessage(R.string.state_default_loading); setImage(config.loadingImage)
                    showContent()
                }
            }

            6 -> {
                (view.getOrCreateView(StateViewProvider(view, 6)) as SimpleStateView).run {
                    resetLayout(); hideButton()
                    setMessage(R.string.state_default_error); setImage(config.errorImage)
                    setButton(true, R.string.state_default_btn_retry, config.retryListener as View.OnClickListener)
                }
            }

            // Variants 7 and 8 match variants 1 and 2 except for the factory number they pass.
            7 -> {
                (view.getOrCreateView(StateViewProvider(view, 7)) as SimpleStateView).run {
                    resetLayout(); hideButton(); setTextColor(android.R.color.white)
                    setMessage(R.string.state_default_loading); setImage(config.loadingImage)
                    showContent()
                }
            }

            8 -> {
                (view.getOrCreateView(StateViewProvider(view, 8)) as SimpleStateView).run {
                    resetLayout(); hideButton(); setTextColor(android.R.color.white)
                    setMessage(R.string.state_default_error); setImage(config.errorImage)
                    setButton(true, R.string.state_default_btn_retry, config.retryListener as View.OnClickListener)
                }
            }

            // Variant 9 skips resetLayout, so any earlier changes to the view's layout are kept
            // while only the button, colour, message and image are set.
            9 -> {
                (view.getOrCreateView(StateViewProvider(view, 9)) as SimpleStateView).run {
                    hideButton(); setTextColor(android.R.color.white)
                    setMessage(R.string.state_default_loading); setImage(config.loadingImage)
                    showContent()
                }
            }

            10 -> {
                (view.getOrCreateView(StateViewProvider(view, 10)) as SimpleStateView).run {
                    // Variant 10 also skips resetLayout and sets the colour before hideButton.
                    // None of these setters is shown reading another's result, so their order here
                    // does not change the outcome.
                    setTextColor(android.R.color.white); hideButton()
                    setMessage(R.string.state_default_error); setImage(config.errorImage)
                    setButton(true, R.string.state_default_btn_retry, config.retryListener as View.OnClickListener)
                }
            }

            // Variants 11 and 12 use the full reset and white text, like variants 1 and 2.
            11 -> {
                (view.getOrCreateView(StateViewProvider(view, 11)) as SimpleStateView).run {
                    resetLayout(); hideButton(); setTextColor(android.R.color.white)
                    setMessage(R.string.state_default_loading); setImage(config.loadingImage)
                    showContent()
                }
            }

            12 -> {
                (view.getOrCreateView(StateViewProvider(view, 12)) as SimpleStateView).run {
                    resetLayout(); setTextColor(android.R.color.white); hideButton()
                    setMessage(R.string.state_default_error); setImage(config.errorImage)
                    setButton(true, R.string.state_default_btn_retry, config.retryListener as View.OnClickListener)
                }
            }

            13 -> {
                (view.getOrCreateView(StateViewProvider(view, 16)) as SimpleStateView).run {
                    // Variant 13 uses textSecondary and calls neither resetLayout nor hideButton.
                    // The button keeps whatever state an earlier configuration left.
                    setTextColor(R.color.textSecondary)
                    setMessage(R.string.state_default_loading); setImage(config.loadingImage)
                    showContent()
                }
            }

            14 -> {
                (view.getOrCreateView(StateViewProvider(view, 17)) as SimpleStateView).run {
                    // With no hideButton before it, setButton alone sets up the retry button here.
                    setTextColor(R.color.textSecondary)
                    setMessage(R.string.state_default_error); setImage(config.errorImage)
                    setButton(true, R.string.state_default_btn_retry, config.retryListener as View.OnClickListener)
                }
            }

            15 -> {
                (view.getOrCreateView(StateViewProvider(view, 18)) as SimpleStateView).run {
                    // Variants 15 and 16 hide the button but still skip resetLayout.
                    hideButton(); setTextColor(R.color.textSecondary)
                    setMessage(R.string.state_default_loading); setImage(config.loadingImage)
                    showContent()
                }
            }

            16 -> {
                (view.getOrCreateView(StateViewProvider(view, 19)) as SimpleStateView).run {
                    hideButton(); setTextColor(R.color.textSecondary)
                    setMessage(R.string.state_default_error); setImage(config.errorImage)
                    setButton(true, R.string.state_default_btn_retry, config.retryListener as View.OnClickListener)
                }
            }

            // Variant 17 passes 21 and variant 18 passes 20, the reverse of their own order.
            17 -> {
                (view.getOrCreateView(StateViewProvider(view, 21)) as SimpleStateView).run {
                    resetLayout(); hideButton(); setTextColor(R.color.textSecondary)
                    setMessage(R.string.state_default_loading); setImage(config.loadingImage)
                    showContent()
                }
            }

            18 -> {
                (view.getOrCreateView(StateViewProvider(view, 20)) as SimpleStateView).run {
                    resetLayout(); setTextColor(R.color.textSecondary); hideButton()
                    setMessage(R.string.state_default_error); setImage(config.errorImage)
                    setButton(true, R.string.state_default_btn_retry, config.retryListener as View.OnClickListener)
                }
            }

            19 -> {
                (view.getOrCreateView(StateViewProvider(view, 22)) as SimpleStateView).run {
                    // Variants 19 to 22 only set colour, message, image and content or button.
                    // They call neither resetLayout nor hideButton, so a loading view here can
                    // still show a button from before.
                    setTextColor(R.color.textSecondary)
                    setMessage(R.string.state_default_loading); setImage(config.loadingImage)
                    showContent()
                }
            }

            20 -> {
                (view.getOrCreateView(StateViewProvider(view, 23)) as SimpleStateView).run {
                    setTextColor(R.color.textSecondary)
                    setMessage(R.string.state_default_error); setImage(config.errorImage)
                    setButton(true, R.string.state_default_btn_retry, config.retryListener as View.OnClickListener)
                }
            }

            21 -> {
                (view.getOrCreateView(StateViewProvider(view, 24)) as SimpleStateView).run {
                    setTextColor(R.color.textSecondary)
                    setMessage(R.string.state_default_loading); setImage(config.loadingImage)
                    showContent()
                }
            }

            22 -> {
                (view.getOrCreateView(StateViewProvider(view, 25)) as SimpleStateView).run {
                    setTextColor(R.color.textSecondary)
                    setMessage(R.string.state_default_error); setImage(config.errorImage)
                    setButton(true, R.string.state_default_btn_retry, config.retryListener as View.OnClickListener)
                }
            }

            // Variants 23 and 24 return to white text with the full reset.
            23 -> {
                (view.getOrCreateView(StateViewProvider(view, 26)) as SimpleStateView).run {
                    resetLayout(); hideButton(); setTextColor(android.R.color.white)
                    setMessage(R.string.state_default_loading); setImage(config.loadingImage)
                    showContent()
                }
            }

            24 -> {
                (view.getOrCreateView(StateViewProvider(view, 27)) as SimpleStateView).run {
                    resetLayout(); setTextColor(android.R.color.white); hideButton()
                    setMessage(R.string.state_default_error); setImage(config.errorImage)
                    setButton(true, R.string.state_default_btn_retry, config.retryListener as View.OnClickListener)
                }
            }

            25 -> {
                (view.getOrCreateView(StateViewProvider(view, 28)) as SimpleStateView).run {
                    // Variants 25 and 26 use the full reset with textSecondary. Variant 26 passes
                    // factory number 29, the same number variant 0 passes.
                    resetLayout(); hideButton(); setTextColor(R.color.textSecondary)
                    setMessage(R.string.state_default_loading); setImage(config.loadingImage)
                    showContent()
                }
            }

            26 -> {
                (view.getOrCreateView(StateViewProvider(view, 29)) as SimpleStateView).run {
                    resetLayout(); hideButton(); setTextColor(R.color.textSecondary)
                    setMessage(R.string.state_default_error); setImage(config.errorImage)
                    setButton(true, R.string.state_default_btn_retry, config.retryListener as View.OnClickListener)
                }
            }

            // TradeViewProvider is an alias of StateViewFactory, and from here the factory numbers
            // restart at 0.
            27 -> {
                (view.getOrCreateView(TradeViewProvider(view, 0)) as SimpleStateView).run {
                    resetLayout(); hideButton(); setTextColor(R.color.textSecondary)
                    setMessage(R.string.state_default_loading); setImage(config.loadingImage)
                    showContent()
                }
            }

            28 -> {
                (view.getOrCreateView(TradeViewProvider(view, 1)) as SimpleStateView).run {
                    // Error form: setButton comes after hideButton, so the retry button is the
                    // final button setting.
                    resetLayout(); setTextColor(R.color.textSecondary); hideButton()
                    setMessage(R.string.state_default_error); setImage(config.errorImage)
                    setButton(true, R.string.state_default_btn_retry, config.retryListener as View.OnClickListener)
                }
            }

            else -> {
                (view.getOrCreateView(TradeViewProvider(view, 2)) as SimpleStateView).run {
                    // Fallback for any variant outside 0 to 28: a loading form using factory
                    // number 2, the full reset and textSecondary text.
                    resetLayout(); hideButton(); setTextColor(R.color.textSecondary)
                    setMessage(R.string.state_default_loading); setImage(config.loadingImage)
                    showContent()
                }
            }
        }
    }
}
