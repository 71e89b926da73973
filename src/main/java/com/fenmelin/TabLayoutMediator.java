package com.fenmelin;

import android.view.Gravity;
import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.c.data.Tab;
import com.c.data.TagTab;
import com.c.data.VodTabPageData;
import com.c.ui.block.VodTabPager2View;
import com.discover.DiscoverTabHost;
import com.google.android.material.tabs.TabLayout;
import com.listeners.PagerTabListener;
import com.ncatC200000V251228.T210121.R;
import com.observers.TabAdapterObserver;
import com.pages.DiscoverTabPage;
import com.pages.TagTabListPage;
import com.pages.TagTabPage;
import com.quabetra.ThemedColors;
import com.solrenix.film.user.ui.LoginActivity;
import com.solrenix.film.user.ui.MsgActivity;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.ui.shelf.DownloadActivity;
import com.solrenix.film.video.ui.shelf.FavorActivity;
import com.solrenix.film.video.ui.shelf.SubscribeActivity;
import com.strip.TabStripPage;
import com.tabconfig.TabConfigurator;
import com.tagname.TagNamePage;

import java.util.List;

import kotlin.reflect.KProperty;

/**
 * Keeps a TabLayout in step with a ViewPager2. attach reads the pager's adapter and registers a
 * page-change callback that moves the tab strip as pages scroll, plus a tab-selection listener
 * tied to the pager. It also registers an adapter observer handed this mediator, then builds the
 * tabs once. populateTabs rebuilds the whole strip with one tab per adapter item, styling each
 * label view by tabConfigurator.kind and reading labels and a Context from tabConfigurator.first
 * and second. attach must run once, after the pager has an adapter, because populateTabs reads the
 * adapter field that attach sets.
 */
public final class TabLayoutMediator {

    /**
     * Set only after attach finds an adapter. A failed attach can therefore be retried, but a
     * second call after a successful one throws.
     */
    public boolean attached;
    /**
     * Captured from the pager in attach. While it is null, populateTabs only clears the tabs.
     */
    public RecyclerView.Adapter adapter;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    /**
     * Its kind picks the tab style in populateTabs, and the runtime types that its first and
     * second fields must have depend on that kind.
     */
    public final TabConfigurator tabConfigurator;

    public TabLayoutMediator(TabLayout tabLayout,
                             ViewPager2 viewPager,
                             TabConfigurator tabConfigurator) {
        this .tabLayout = tabLayout;
        this .viewPager = viewPager;
        this .tabConfigurator = tabConfigurator;
    }

    public final void populateTabs() {
        TabLayout tabLayout = this .tabLayout;
        // Clearing first makes a repeated call rebuild the strip instead of appending to it, so
        // after the loop the tab count equals the adapter's item count.
        tabLayout.removeAllTabs();
        if (this .adapter != null) {
            int count = this .adapter.getItemCount();
            for (int i = 0;  i < count;  ++i) {
                TabLayout.Tab tab = tabLayout.newTab();
                TabConfigurator configurator = this .tabConfigurator;

                // Kind 3 takes the else branch. Every other kind goes to the switch, where any
                // kind without a case uses the default styling. Each branch casts first and second
                // to its own expected types, so a mismatched configurator throws
                // ClassCastException. The label source must also hold at least count entries, or
                // indexing fails.
                if (configurator.kind != 3) {
                    switch (configurator.kind) {
                        case 24:
                            AppCompatTextView textView = new AppCompatTextView(
                                    ((TagNamePage) configurator.first).requireContext());
                            // Material TabLayout looks up the custom view's text1 child to display
                            // the tab's text, so this id is what lets the later setText show in
                            // this view.
                            textView.setId(android.R.id.text1);
                            // The expression evaluates to 14, in scaled pixels. Kinds 26 and 4
                            // write 14 directly, and kinds 10 and 11 use 10 and 16.
                            textView.setTextSize(4.0f * 3.0f + 2.0f);

                            textView.setTextColor(
                                    ThemedColors.get(textView.getResources(),
                                            com.solrenix.film.video.R.color.commonc_tab_text_select,
                                            textView.getContext().getTheme()));

                            textView.setGravity(Gravity.CENTER);

                            textView.setAllCaps(false);

                            tab.setCustomView(textView);
                            // Here the TagTab array comes from second, unlike kinds 7 and 8, which
                            // read it from first. The name is stored as both the text and the tag.
                            tab.setText(((TagTab[]) configurator.second)[i]

                            .getName());
                            tab.setTag(((TagTab[]) configurator.second)

                            [i].getName());
                            break;
                        case 25:
                            int position = DownloadActivity.marker;

                            tab.setText( (CharSequence) ( (List) configurator.first)

                            .get( i));

                            // The activity itself serves as the Context for the label view.
                            AppCompatTextView tabTextView = new AppCompatTextView((DownloadActivity) configurator.second);

                            tabTextView.setId(android.R.id.text1);
                            tabTextView.setTextSize( 4.0f   * 3.0f + 2.0f);
                            tabTextView.setTextColor(
                                    ThemedColors.get(tabTextView.getResources(),
                                            com.solrenix.film.video.R.color.commonc_tab_text_select,
                                            tabTextView.getContext().getTheme()));
                            // 17 is Gravity.CENTER, that is CENTER_HORIZONTAL (1) combined with
                            // CENTER_VERTICAL (16).
                            tabTextView.setGravity ( 17 );
                            tabTextView.setAllCaps(false);

                            tab.setCustomView(tabTextView);
                            break;
                        case 26:
                            KProperty[] kPropertyArr = FavorActivity.delegatedProperties;

                            tab.setText((CharSequence) ((List) configurator.first).get(i));

                            // The tag is the position as a boxed Integer, as in kind 10 and the
                            // default case. Kind 5 stores the Tab object and kind 24 the name,
                            // while the other kinds set no tag, so code reading getTag must match
                            // the kind.
                            tab.setTag(i);

                            AppCompatTextView textView2 = new AppCompatTextView((FavorActivity) configurator.second);
                            textView2.setId(android.R.id.text1);
                            textView2.setTextSize(14.0f);
                            textView2.setTextColor(
                                    ThemedColors.get(textView2.getResources(),
                                            com.solrenix.film.video.R.color.commonc_tab_text_select,
                                            textView2.getContext().getTheme()));
                            textView2.setGravity(Gravity.CENTER);
                            textView2.setAllCaps(false);

                            tab.setCustomView(textView2);
                            break;
                        case 5:
                            tab.setText(((Tab[]) configurator.first)[i]

                            .getText());

                            // Stores the whole Tab entry rather than its index.
                            tab.setTag(( (Tab[])  configurator.first)[i]);

                            AppCompatTextView tabTextView5 = new AppCompatTextView(((DiscoverTabHost) configurator.second).requireContext());

                            tabTextView5.setId(android.R.id.text1);

                            // Kinds 5 and 6 use the discover colour resource, and kind 10 a
                            // filter-label colour. The rest use a tab-text colour from the video
                            // or user module.
                            tabTextView5.setTextColor(
                                    ThemedColors.get(tabTextView5.getResources(),
                                            com.solrenix.film.video.R.color.commonc_tab_discover_text_select,
                                            tabTextView5.getContext().getTheme()));
                            tabTextView5.setTextSize ( 4.0f  * 3.0f + 2.0f);
                            tabTextView5.setGravity(Gravity.CENTER);
                            tabTextView5.setAllCaps(false);

                            tab.setCustomView(tabTextView5);
                            break;
                        case 6:
                            tab.setText(

                                    ((Tab[]) configurator.first)[i].getText());

                            AppCompatTextView tabTextView6 = new AppCompatTextView(((DiscoverTabPage)

                            configurator.second).requireContext());
                            tabTextView6.setId(android.R.id.text1);

                            tabTextView6.setTextColor(
                                    ThemedColors.get(tabTextView6.getResources(),
                                            com.solrenix.film.video.R.color.commonc_tab_discover_text_select,
                                            tabTextView6.getContext().getTheme()));

                            tabTextView6.setTextSize ( 4.0f * 3.0f + 2.0f );
                            tabTextView6.setGravity(Gravity.CENTER);
                            tabTextView6.setAllCaps(false);
                            tab.setCustomView(tabTextView6);
                            break;
                        case 7:
                            // Kinds 7 and 8 take TagTab names from first and set no tag.
                            tab.setText(((TagTab[]) configurator.first)[i].getName());

                            AppCompatTextView tabTextView2 = new AppCompatTextView(( (TagTabPage) configurator.second  ). requireContext());

                            tabTextView2.setId(android.R.id.text1);

                            tabTextView2.setTextColor(
                                    ThemedColors.get(tabTextView2.getResources(),
                                            com.solrenix.film.video.R.color.commonc_tab_text_select,
                                            tabTextView2.getContext().getTheme()));
                            tabTextView2.setTextSize ( 4.0f   * 3.0f + 2.0f);
                            tabTextView2.setGravity(Gravity.CENTER);
                            tabTextView2.setAllCaps(false);

                            tab.setCustomView(tabTextView2);
                            break;
                        case 8:
                            tab.setText(((TagTab[]) configurator.first)[i].getName());

                            AppCompatTextView tabTextView8 = new AppCompatTextView((   (TagTabListPage) configurator.second ). requireContext());

                            tabTextView8.setId(android.R.id.text1);

                            tabTextView8.setTextColor(
                                    ThemedColors.get(tabTextView8.getResources(),
                                            com.solrenix.film.video.R.color.commonc_tab_text_select,
                                            tabTextView8.getContext().getTheme()));
                            tabTextView8.setTextSize ( 4.0f   * 3.0f + 2.0f);
                            tabTextView8.setGravity(Gravity.CENTER);
                            tabTextView8.setAllCaps(false);


                            tab.setCustomView(tabTextView8);
                            break;
                        case 9:
                            // Like kind 6, the label is the Tab entry's text with no tag, but the
                            // colour is the general tab colour.
                            tab.setText(((Tab[]) configurator.first)[i].getText());

                            AppCompatTextView tabTextView9 = new AppCompatTextView(((TabStripPage) configurator.second). requireContext());

                            tabTextView9.setId(android.R.id.text1);

                            tabTextView9.setTextColor(
                                    ThemedColors.get(tabTextView9.getResources(),
                                            com.solrenix.film.video.R.color.commonc_tab_text_select,
                                            tabTextView9.getContext().getTheme()));
                            tabTextView9.setTextSize ( 4.0f * 3.0f + 2.0f );
                            tabTextView9.setGravity(Gravity.CENTER);
                            tabTextView9.setAllCaps(false);
                            tab.setCustomView(tabTextView9);
                            break;
                        case 10:
                            int mTabPosition = VodTabPager2View.marker;

                            // Labels come from the pager view's pageData list, which therefore
                            // needs at least count items.
                            tab.setText( ((VodTabPageData) ((VodTabPager2View) configurator.first). pageData.get(i))

                            .getTitle());

                            tab.setTag(i );

                            // Here second is used directly as a Context rather than as a page or
                            // an activity.
                            Context context = (Context) configurator.second;
                            AppCompatTextView text10 = new AppCompatTextView(context);

                            text10.setId(android.R.id.text1);
                            // Kind 10 uses a smaller text size than the other kinds.
                            text10.setTextSize(10.0f);
                            // This colour comes from the app's own R class rather than the video
                            // module's.
                            text10.setTextColor( ThemedColors.get(text10.getResources(),
                                    R.color.label_text_filter_select, context.getTheme()));
                            text10.setGravity( 17 );
                            text10.setAllCaps(false);

                            tab.setCustomView( text10 );
                            break;
                        case 11:
                            int mTabPosition11 = VodDetailActivity.marker;

                            tab.setText((CharSequence) ( (List) configurator.first). get(i));

                            AppCompatTextView tabTextView11 = new AppCompatTextView((VodDetailActivity)   configurator.second );

                            tabTextView11.setId(android.R.id.text1);
                            // Kind 11 uses the largest label size, 16.
                            tabTextView11.setTextSize(16.0f);

                            tabTextView11.setTextColor ( ThemedColors.get(tabTextView11.getResources(),
                                    com.solrenix.film.video.R.color.commonc_tab_text_select,
                                    tabTextView11.getContext().getTheme()));
                            tabTextView11.setGravity(Gravity.CENTER);
                            tabTextView11.setAllCaps(false);

                            tab.setCustomView(tabTextView11);
                            break;
                        case 4:
                            int msgMarker = MsgActivity.marker;

                            tab.setText((CharSequence) ((List) configurator.first).get(i));

                            AppCompatTextView tabTextView4 = new AppCompatTextView((MsgActivity) configurator.second);

                            tabTextView4.setId(android.R.id.text1);
                            tabTextView4.setTextSize(14.0f);
                            // Kinds 4 and 3 take their colour from the user module's resources.
                            tabTextView4.setTextColor(ThemedColors.get(tabTextView4.getResources(),
                                    com.solrenix.film.user.R.color.commonc_tab_text_select,
                                    tabTextView4.getContext().getTheme()));
                            tabTextView4.setGravity(Gravity.CENTER);
                            tabTextView4.setAllCaps(false);

                            tab.setCustomView(tabTextView4);
                            break;
                         default:
                            KProperty[] subscribeProperties = SubscribeActivity.delegatedProperties;
                            // Any kind without its own case reads a List of labels from first and
                            // treats second as the SubscribeActivity.
                            tab.setText(

                                    (CharSequence) ( (List) configurator.first  ).get(i) );

                            tab.setTag(i);

                            AppCompatTextView tabTextView3 = new AppCompatTextView(

                                         ( (SubscribeActivity) configurator.second  ) );

                            tabTextView3.setId(android.R.id.text1);
                            tabTextView3.setTextSize ( 4.0f * 3.0f + 2.0f);
                            tabTextView3.setTextColor ( ThemedColors.get(tabTextView3.getResources(),
                                    com.solrenix.film.video.R.color.commonc_tab_text_select,
                                    tabTextView3.getContext().getTheme()));
                            tabTextView3.setGravity ( 17 );
                            tabTextView3.setAllCaps(false);

                            tab.setCustomView( tabTextView3);
                            break;
                    }

                } else {
                    KProperty[] kPropertyArr2 = LoginActivity.delegatedProperties;

                    // The kind 3 branch reads labels from a List in first and uses second, as a
                    // LoginActivity, for the view's Context.
                    tab.setText((CharSequence) ( (List) configurator.first  ). get(i) );

                    AppCompatTextView tabTextView1 = new AppCompatTextView( (   LoginActivity) configurator.second  ) ;

                    tabTextView1.setId(android.R.id.text1);


                    tabTextView1.setTextSize ( 4.0f * 3.0f + 2.0f);

                    tabTextView1.setTextColor(

                            ThemedColors.get(tabTextView1.getResources(),
                                    com.solrenix.film.user.R.color.commonc_tab_text_select,
                                    tabTextView1.getContext().getTheme())  );


                    tabTextView1.setGravity( 17 );
                    tabTextView1.setAllCaps( false);
                    tab.setCustomView ( tabTextView1);
                }



                // Tabs are added unselected, so the selection is settled once after the loop
                // instead of once for each tab.
                tabLayout.addTab(tab, false);
            }

            // With no items there are no tabs, and getTabCount() - 1 would be -1, so selection is
            // skipped.
            if (count > 0) {
                // Clamps the pager position to the last tab. With currentItem 5 and 3 tabs, min(5,
                // 2) selects index 2.
                int min = Math
                        .min(this .viewPager.getCurrentItem(), tabLayout.getTabCount() - 1);
                // Selecting only when the position differs avoids dispatching a selection again
                // for a tab that is already chosen.
                if (min != tabLayout.getSelectedTabPosition()) {
                    tabLayout.selectTab(tabLayout.getTabAt(min), true);
                }
            }
        }
    }

    public final void attach() {
        if (this .attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        ViewPager2 viewPager2 = this.viewPager;
        // The adapter must be set on the pager beforehand. Without it the method throws below, and
        // attached stays false.
        this .adapter = viewPager2.getAdapter();
        if (this .adapter != null) {
            this .attached = true;
            // The callback keeps the TabLayout only through a weak reference, so the pager's
            // registration does not keep the layout reachable.
            viewPager2.registerOnPageChangeCallback(new TabLayoutPageChangeListener(
                    this .tabLayout));
            this .tabLayout.addOnTabSelectedListener(
                    new PagerTabListener(viewPager2, 2));
            // The observer receives this mediator and is registered before the tabs are first
            // built.
            TabAdapterObserver observer = new TabAdapterObserver(this);
            RecyclerView.Adapter adapter2 = this.adapter;
            adapter2.registerAdapterDataObserver(observer);
            this .populateTabs();
            // After building, the strip snaps to the pager's current page with zero offset,
            // updating both the selected tab and the indicator.
            this .tabLayout.setScrollPosition(this .viewPager.getCurrentItem(), 0.0f, true, true);
            return;
        }
        throw new IllegalStateException(
                "TabLayoutMediator attached before ViewPager2 has an adapter");
    }

}
