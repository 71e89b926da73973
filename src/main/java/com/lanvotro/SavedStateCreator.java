/*
 * A Parcelable creator that rebuilds one of four saved-state types chosen by an integer fixed at
 * construction. Both createFromParcel overloads and newArray switch on that same integer, so a
 * single instance always produces one kind of object and arrays of the matching type. The overload
 * without a loader passes null where the other passes the caller's loader.
 */
package com.lanvotro;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;
import androidx.fragment.app.Fragment;

import com.google.android.material.internal.ParcelableSparseArray;
import com.google.android.material.stateful.ExtendableSavedState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    /**
     * Selects the product: 0 an empty AbsSavedState, 1 a Fragment.SavedState, 2 a
     * ParcelableSparseArray, any other value an ExtendableSavedState.
     */
    public final int type;


    public SavedStateCreator(int type) {
        this.type = type;
    }


    @Override
    public final Object createFromParcel(Parcel source) {
        switch (this.type) {
            case 0:
                // Case 0 only accepts a parcel whose first entry is a null Parcelable and returns
                // the shared EMPTY_STATE; a non-null entry throws IllegalStateException.
                Parcelable readParcelable = source.readParcelable(null);
                if (readParcelable == null) {
                    return AbsSavedState.EMPTY_STATE;
                }
                throw new IllegalStateException("superState must be null");
            case 1:
                return Fragment.SavedState.CREATOR.createFromParcel(source);
            case 2:
                return new ParcelableSparseArray(source, null);
            // Any type other than 0, 1 or 2, including negative values, falls through to
            // ExtendableSavedState.
            default:
                return ExtendableSavedState.CREATOR.createFromParcel(source);
        }
    }

    @Override
    public final Object createFromParcel(Parcel source, ClassLoader loader) {
        switch (this.type) {
            case 0:
                Parcelable readParcelable = source.readParcelable(loader);
                if (readParcelable == null) {
                    return AbsSavedState.EMPTY_STATE;
                }
                throw new IllegalStateException("superState must be null");
            case 1:
                // The casts let the caller's class loader reach the delegate creators, which are
                // used here as ClassLoaderCreator.
                return ((Parcelable.ClassLoaderCreator) Fragment.SavedState.CREATOR).createFromParcel(source, loader);
            case 2:
                return new ParcelableSparseArray(source, loader);
            default:
                return ((Parcelable.ClassLoaderCreator) ExtendableSavedState.CREATOR).createFromParcel(source, loader);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new AbsSavedState[size];
            case 1:
                return new Fragment.SavedState[size];
            case 2:
                return new ParcelableSparseArray[size];
            default:
                return new ExtendableSavedState[size];
        }
    }
}
