/*
 * Builds its views in code: a vertical column holds a horizontal list above a vertical list, and a
 * SmartRefreshLayout wraps the column. onCreateView creates these views and keeps them in a Banner
 * holder. onViewCreated then calls reload(false), which requests VodApi.home for the "sub"
 * argument. When the reply carries data, the first list's items become the banners' data and the
 * second list's items become the blocks. Pulling to refresh runs RecyclerCallback case 0, and
 * every request's completion runs RecyclerCallback case 2, both with this fragment.
 */
package com.solrenix.film.callback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.api.RequestLauncher;
import com.api.ServiceLocator;
import com.api.VodApi;
import com.c.data.XuSimpleResult;
import com.core.ItemTypeRegistry;
import com.meldeto.MultiTypeAdapter;
import com.network.Requests;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrenix.film.video.data.VodHomeData;

import kotlin.Unit;

/** A pull-to-refresh page of two lists: the banners of the feed's home data above, its blocks below. */
public class BannerFragment extends Fragment {

    /** The views of this page. */
    public static final class Banner {
        public final SmartRefreshLayout refreshView;
        public final RecyclerView firstList;
        public final RecyclerView secondList;

        Banner(SmartRefreshLayout refreshView, RecyclerView firstList, RecyclerView secondList) {
            this.refreshView = refreshView;
            this.firstList = firstList;
            this.secondList = secondList;
        }
    }

    /**
     * Null until onCreateView runs; the reply handler in reload reads its lists, so a reply must
     * not arrive before the view exists.
     */
    private Banner banner;

    public Banner getBanner() {
        return banner;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        RecyclerView first = list(column, LinearLayoutManager.HORIZONTAL);
        RecyclerView second = list(column, LinearLayoutManager.VERTICAL);
        SmartRefreshLayout refresh = new SmartRefreshLayout(inflater.getContext());
        refresh.addView(column);
        // Each pull builds a fresh RecyclerCallback with case 0 for this fragment; the layout
        // argument is not used.
        refresh.setOnRefreshListener(layout -> new RecyclerCallback(this, 0).invoke());
        banner = new Banner(refresh, first, second);
        return refresh;
    }

    /**
     * Each list gets its own MultiTypeAdapter over a freshly created type registry, which is what
     * lets show cast the adapter back. Lists are added to parent in call order, so the horizontal
     * list ends up above the vertical one.
     */
    private static RecyclerView list(LinearLayout parent, int orientation) {
        RecyclerView list = new RecyclerView(parent.getContext());
        list.setLayoutManager(new LinearLayoutManager(parent.getContext(), orientation, false));
        list.setAdapter(new MultiTypeAdapter(ItemTypeRegistry.createTypes()));
        parent.addView(list);
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        reload(false);
    }

    /** Loads the home data of the "sub" argument; refresh: started by the pull-to-refresh. */
    @SuppressWarnings("unchecked")
    public void reload(boolean refresh) {
        // requireArguments throws if the fragment has no arguments; a missing "sub" key makes
        // getString pass null to home.
        RequestLauncher launcher = Requests.INSTANCE.request(
                ((VodApi) ServiceLocator.get(VodApi.class)).home(requireArguments().getString("sub")), this,
                (XuSimpleResult<VodHomeData> result) -> {
                    VodHomeData data = result.getData();
                    // A reply without data leaves both lists as they were.
                    if (data != null) {
                        // A null banners object passes null to show, which empties the first list.
                        show(banner.firstList, data.getBanners() == null ? null : data.getBanners().getData());
                        show(banner.secondList, data.getBlocks());
                    }
                    return Unit.INSTANCE;
                });
        // Registered on the launcher after the request is made; RecyclerCallback case 2 runs when
        // it completes.
        launcher.getCompleteCallbacks().add(new RecyclerCallback(this, 2));
    }

    /**
     * Replaces rather than appends: the items are cleared, null input leaves the list empty, and
     * the whole list is redrawn.
     */
    private static void show(RecyclerView list, java.util.List<?> items) {
        MultiTypeAdapter adapter = (MultiTypeAdapter) list.getAdapter();
        adapter.items.clear();
        if (items != null) adapter.items.addAll(items);
        adapter.notifyDataSetChanged();
    }
}
