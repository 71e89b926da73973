/*
 * A one-argument function, kept as a shared singleton, that reads a saved state owner from a
 * view's tag. It returns null when the tag is missing or holds some other type.
 */
package com.evlaro;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.ncatC200000V251228.T210121.R;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Returns the saved state owner kept in a view's tag, or null if there is none.
 */
public final class SavedStateOwnerGetter extends Lambda<SavedStateOwner> implements Function1<View,SavedStateOwner> {
	public static final SavedStateOwnerGetter INSTANCE = new SavedStateOwnerGetter();

	public SavedStateOwnerGetter() {
		// Passes 1 as the lambda's arity, which matches the single View parameter of invoke.
		super(1);
	}

	@Nullable
	public final SavedStateOwner invoke(@NotNull View view) {
		Intrinsics.checkNotNullParameter(view, "view");
		// The lookup uses a resource id key, so tags stored with setTag(Object) are not seen.
		Object tag = view.getTag(R.id.view_tree_saved_state_registry_owner);
		return (SavedStateOwner)(tag instanceof SavedStateOwner ? tag : null);
	}
}
