/*
 * Produces one object or side effect for each integer id through the Function0 invoke method. Most
 * ids return a value: list adapters over item types, MMKV stores, an OkHttpClient, a Moshi
 * instance, Retrofit instances, a random number or a StateModel. The others only read a static
 * field of some class, or run a request, and then return Unit. The Retrofit ids read their
 * OkHttpClient and Moshi back from ServiceRegistry, so those entries must be registered before ids
 * 13 and 14 run. Id 22 performs a blocking network request. The id is fixed at construction, so
 * one instance always takes the same branch.
 */
package com.ui.handlers;

import com.meldeto.MultiTypeAdapter;
import com.meldeto.SingleTypeAdapter;
import com.api.UserApiService;
import com.core.ItemTypeRegistry;
import com.apps.AppCenterHelper;
import com.c.data.Gender;
import com.c.data.Me;
import com.c.data.XuSimpleNullResult;
import com.net.consts.BooleanAdapter;
import com.c.ui.widget.LikeLayout;
import com.c.ui.widget.SimpleList;
import com.c.ui.widget.SimpleVodList;
import com.c.ui.widget.SimpleVodNoSpaceList;
import com.c.ui.widget.SimpleVodProList;
import com.c.ui.widget.SimpleVodTabPageList;
import com.converters.JsonFactories;
import kotlin.reflect.KProperty;
import com.tormerix.ItemType;
import com.tormerix.LayoutItemType;
import com.tormerix.ReflectiveItemType;
import com.json.EnumFallbackAdapter;
import com.squareup.moshi.Moshi;
import com.api.ServiceLocator;
import com.io.MediaServiceHelper;
import com.endpoint.EndpointRegistry;
import com.network.CallExtensions;
import com.network.HttpInterceptors;
import com.network.SessionState;
import com.page.PageComponent;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.ItemGame;
import com.solrenix.film.sb.data.ItemVoucher;
import com.solrenix.film.sb.util.SimpleGameList;
import com.solrenix.film.sb.util.SimpleVoucherList;
import com.solrenix.film.user.ui.AccelerateActivity;
import com.solrenix.film.user.ui.AppCenterActivity;
import com.solrenix.film.video.data.ThreadCommentReply;
import com.solrenix.film.video.ui.detail.VodPlayerActivity;
import com.solrenix.film.video.ui.thread.CommentItemView;
import com.solrenix.film.video.ui.thread.CommentReplySubView;
import com.solrenix.film.video.ui.thread.ThreadArticleActivity;
import com.serialization.CustomAdapterFactory;
import com.service.ServiceRegistry;
import com.lanvotro.NetworkStatus;
import com.lanvotro.StateModel;
import com.app.UserStore;
import com.tencent.mmkv.MMKV;
import com.dalmero.SettingsPresenter;
import com.dalmero.VodSubHomeFragment;
import com.dalmero.VodSubTopicFragment;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import okhttp3.Dns;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import java.util.NoSuchElementException;

/* Creates shared objects on demand; the id selects which one. */
public final class ServiceFactory implements Function0 {
    /**
     * Chooses the branch of invoke; ids 0 to 28 have their own case, and every other value,
     * negative ones included, builds a StateModel.
     */
    public final int $id;

    public ServiceFactory(int $receiver) {
        this.$id = $receiver;
    }

    /**
     * Returns the built object, Unit for ids that only read a field or run a side effect, or a
     * boxed Integer for id 28.
     */
    @Override
    public final Object invoke() {
        // Only id 22 writes body; it stays null if the request throws.
        Object body = null;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.$id) {
            case 0:
                {
                    // Reading the field makes sure the owning class is initialized.
                    int init = LikeLayout.CLASS_INIT;
                    return unit;
                }
            case 1:
                {
                    int init = SimpleList.CLASS_INIT;
                    // This case copies the shared itemTypes collection, where the other list cases
                    // call createTypes. The zero-length array lets toArray size the result itself.
                    ItemType[] types = (ItemType[]) ItemTypeRegistry.itemTypes.toArray(new ItemType[0]);
                    return new MultiTypeAdapter(types);
                }
            case 2:
                {
                    int init = SimpleVodList.CLASS_INIT;
                    // Ids 2 to 5 differ only in which class's static field they read; each builds
                    // its adapter from its own createTypes() call.
                    ItemType[] types = ItemTypeRegistry.createTypes();
                    return new MultiTypeAdapter(types);
                }
            case 3:
                {
                    int init = SimpleVodNoSpaceList.CLASS_INIT;
                    ItemType[] types = ItemTypeRegistry.createTypes();
                    return new MultiTypeAdapter(types);
                }
            case 4:
                {
                    int init = SimpleVodProList.CLASS_INIT;
                    ItemType[] types = ItemTypeRegistry.createTypes();
                    return new MultiTypeAdapter(types);
                }
            case 5:
                {
                    int init = SimpleVodTabPageList.CLASS_INIT;
                    ItemType[] types = ItemTypeRegistry.createTypes();
                    return new MultiTypeAdapter(types);
                }
            case 6:
                // Returns the default MMKV store; MMKV has to be initialized before this id is
                // invoked.
                return MMKV.defaultMMKV();
            case 7:
                {
                    int init = AccelerateActivity.CLASS_INIT;
                    return unit;
                }
            case 8:
                {
                    int init = AccelerateActivity.CLASS_INIT;
                    // Ids 8 and 9 construct a new AppCenterHelper on every call, so a caller that
                    // wants one helper has to keep the result.
                    return new AppCenterHelper();
                }
            case 9:
                {
                    int init = AppCenterActivity.CLASS_INIT;
                    return new AppCenterHelper();
                }
            case 10:
                {
                    int init = PageComponent.CLASS_INIT;
                    return unit;
                }
            case 11:
                {
                    OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
                    Dns resolver = MediaServiceHelper.dohResolver;
                    // A null dohResolver falls back to Dns.SYSTEM, so the builder never receives
                    // null here.
                    okHttpBuilder.dns(resolver == null ? Dns.SYSTEM : resolver);
                    // OkHttp runs application interceptors in list order, so HttpInterceptors(7)
                    // sees each request before HttpInterceptors(8).
                    HttpInterceptors interceptor = new HttpInterceptors(7);
                    List interceptors = okHttpBuilder.interceptors();
                    interceptors.add(interceptor);
                    interceptors.add(new HttpInterceptors(8));
                    return okHttpBuilder.build();
                }
            case 12:
                {
                    Moshi.Builder builder = new Moshi.Builder();
                    new EnumFallbackAdapter(null, false);
                    Class<Gender> genderClass = Gender.class;
                    Gender fallback = Gender.Unknown;
                    // Moshi consults added adapters in the order they were added and before its
                    // built-in ones, so the Gender and boolean adapters here take precedence over
                    // JsonFactories and CustomAdapterFactory for those types.
                    builder.add(genderClass, new EnumFallbackAdapter(fallback, true));
                    BooleanAdapter booleanAdapter = new BooleanAdapter();
                    builder.add(boolean.class, booleanAdapter);
                    builder.add(new JsonFactories(0));
                    builder.add(CustomAdapterFactory.INSTANCE);
                    return builder.build();
                }
            case 13:
                {
                    // This needs an OkHttpClient registered under its class name and a Moshi
                    // registered under its class name. If either is missing, a NullPointerException is thrown here,
                    // before any request is made.
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    String name = OkHttpClient.class.getName();
                    ServiceRegistry serviceRegistry = ServiceRegistry.INSTANCE;
                    OkHttpClient client = (OkHttpClient) serviceRegistry.resolve(OkHttpClient.class, name);
                    Objects.requireNonNull(client, "client == null");
                    retrofitBuilder.client(client);
                    // The base URL is read from EndpointRegistry.current when this id runs; a
                    // Retrofit built earlier keeps the URL it was given then.
                    retrofitBuilder.baseUrl(EndpointRegistry.current.getUrl());
                    Moshi moshi = (Moshi) serviceRegistry.resolve(Moshi.class, Moshi.class.getName());
                    if (moshi == null) {
                        throw new NullPointerException("moshi == null");
                    }
                    // asLenient lets the converter accept JSON that a strict reader would reject.
                    MoshiConverterFactory converterFactory = MoshiConverterFactory.create(moshi).asLenient();
                    retrofitBuilder.converterFactories().add(converterFactory);
                    return retrofitBuilder.build();
                }
            case 14:
                {
                    // Same as id 13, except the client is looked up under the name "api". Both
                    // builders resolve the same Moshi entry but can use different clients.
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    ServiceRegistry serviceRegistry = ServiceRegistry.INSTANCE;
                    OkHttpClient client = (OkHttpClient) serviceRegistry.resolve(OkHttpClient.class, "api");
                    Objects.requireNonNull(client, "client == null");
                    retrofitBuilder.client(client);
                    retrofitBuilder.baseUrl(EndpointRegistry.current.getUrl());
                    Moshi moshi = (Moshi) serviceRegistry.resolve(Moshi.class, Moshi.class.getName());
                    if (moshi == null) {
                        throw new NullPointerException("moshi == null");
                    }
                    MoshiConverterFactory converterFactory = MoshiConverterFactory.create(moshi).asLenient();
                    retrofitBuilder.converterFactories().add(converterFactory);
                    return retrofitBuilder.build();
                }
            case 15:
                {
                    // Returns a separate MMKV store identified as gameConfig, kept apart from the
                    // default store of id 6.
                    MMKV mmkvWithID = MMKV.mmkvWithID("gameConfig");
                    return mmkvWithID;
                }
            case 16:
                {
                    int init = SimpleGameList.CLASS_INIT;
                    Class<ItemGame> itemClass = ItemGame.class;
                    int layout = R.layout.item_game;
                    SimpleGameList.Binder binder = new SimpleGameList.Binder(null, 4);
                    // Binds ItemGame items to the item_game layout; the adapter built below holds
                    // only this item type, as does the voucher adapter of id 17.
                    LayoutItemType itemType = new LayoutItemType(itemClass, layout, binder);
                    return new SingleTypeAdapter(itemType);
                }
            case 17:
                {
                    int init = SimpleVoucherList.CLASS_INIT;
                    Class<ItemVoucher> itemClass = ItemVoucher.class;
                    int layout = R.layout.item_trade_voucher;
                    SimpleVoucherList.Binder binder = new SimpleVoucherList.Binder(null, 4);
                    LayoutItemType itemType = new LayoutItemType(itemClass, layout, binder);
                    return new SingleTypeAdapter(itemType);
                }
            case 18:
                {
                    // Apart from reading SettingsPresenter.delegatedProperties, this builds the
                    // same kind of adapter as ids 2 to 5; ids 19, 20 and 23 do likewise.
                    KProperty[] properties = SettingsPresenter.delegatedProperties;
                    ItemType[] types = ItemTypeRegistry.createTypes();
                    return new MultiTypeAdapter(types);
                }
            case 19:
                {
                    int defaultTab = VodSubHomeFragment.DEFAULT_TAB;
                    ItemType[] types = ItemTypeRegistry.createTypes();
                    return new MultiTypeAdapter(types);
                }
            case 20:
                {
                    KProperty[] properties = VodSubTopicFragment.delegatedProperties;
                    ItemType[] types = ItemTypeRegistry.createTypes();
                    return new MultiTypeAdapter(types);
                }
            case 21:
                // Id 21 does nothing and falls through to the final return of Unit.
                break;
            case 22:
                {
                    // execute() runs the request synchronously on the calling thread, so this id
                    // has to be invoked off the Android main thread.
                    retrofit2.Call<XuSimpleNullResult<Me>> call = ((UserApiService) ServiceLocator.get(UserApiService.class)).getMyInfo();
                    int init = CallExtensions.CLASS_INIT;
                    try {
                        body = call.execute().body();
                    } catch (Throwable e) {
                        // Any failure goes to CallExtensions.handleFailure and body stays null, so
                        // the user store is left unchanged.
                        CallExtensions.handleFailure(e);
                    }
                    XuSimpleNullResult response = (XuSimpleNullResult) body;
                    if (response != null && response.isSuccess()) {
                        UserStore userStore = UserStore.INSTANCE;
                        Object data = response.getData();
                        // A successful response with null data throws NullPointerException here,
                        // before updateMe and before the flag below is set.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(data);
                        userStore.updateMe((Me) data);
                    }
                    // Also set after a failed or unsuccessful fetch, so it records that the
                    // request was made, not that it succeeded.
                    SessionState.userInfoRequested = true;
                    break;
                }
            case 23:
                {
                    ItemType[] types = ItemTypeRegistry.createTypes();
                    return new MultiTypeAdapter(types);
                }
            case 24:
                {
                    int defaultZero = VodPlayerActivity.defaultZero;
                    return unit;
                }
            case 25:
                {
                    int init = CommentItemView.CLASS_INIT;
                    Class<ThreadCommentReply> itemClass = ThreadCommentReply.class;
                    Class<CommentReplySubView> viewClass = CommentReplySubView.class;
                    CommentItemView.ReplyBinder binder = new CommentItemView.ReplyBinder();
                    // ReflectiveItemType pairs ThreadCommentReply items with the
                    // CommentReplySubView class rather than a layout id, unlike ids 16 and 17.
                    ReflectiveItemType itemType = new ReflectiveItemType(itemClass, viewClass, binder);
                    return new SingleTypeAdapter(itemType);
                }
            case 26:
                {
                    KProperty[] properties = ThreadArticleActivity.delegatedProperties;
                    return unit;
                }
            case 27:
                {
                    int init = NetworkStatus.CLASS_INIT;
                    return unit;
                }
            case 28:
                {
                    // IntRange is inclusive, so the result is one of 1, 2, 3, 4 or 5, returned
                    // boxed as an Integer.
                    kotlin.ranges.IntRange range = new kotlin.ranges.IntRange(1, 5);
                    kotlin.random.Random random = kotlin.random.Random.Default;
                    int value;
                    try {
                        value = kotlin.ranges.RangesKt.random(range, random);
                    } catch (IllegalArgumentException e) {
                        String message = e.getMessage();
                        throw new NoSuchElementException(message);
                    }
                    return value;
                }
            default:
                // Each call with an id outside 0 to 28 returns a new StateModel.
                return new StateModel();
        }
        return unit;
    }
}
