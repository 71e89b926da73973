package com.obbevio;

import com.dalrolor.ListSorting;
import com.calredor.ComparatorByKind;
import com.functions.Action2;
import com.functions.Function1;
import com.functions.Function2;
import com.generators.GeneratorIterator;
import com.internal.Intrinsics;
import com.predicates.Predicate;
import com.sequences.FilteredSequence;
import com.sequences.FilteringIterator;
import com.sequences.ItemSequence;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * One iterable over four kinds of source. Each constructor fixes kind, and iterator() casts source
 * and argument by kind, so kind and field types must stay paired.
 */
public final class MultiSourceIterable implements ItemSequence {
   public final Object source;
   public final Object argument;
   public final int kind;

   public MultiSourceIterable(ItemSequence source, Predicate predicate) {
      this.kind = 3;
      Intrinsics.checkNotNullParameter(predicate, "predicate");
      this.source = source;
      this.argument = predicate;
   }

   public MultiSourceIterable(FilteredSequence source, ComparatorByKind comparator) {
      this.kind = 2;
      this.source = source;
      this.argument = comparator;
   }

   public MultiSourceIterable(Action2 initialValue, Function1 nextValue) {
      this.kind = 1;
      Intrinsics.checkNotNullParameter(initialValue, "getInitialValue");
      Intrinsics.checkNotNullParameter(nextValue, "getNextValue");
      this.source = initialValue;
      this.argument = nextValue;
   }

   public MultiSourceIterable(String input, Function2 function) {
      this.kind = 0;
      Intrinsics.checkNotNullParameter(input, "input");
      this.source = input;
      this.argument = function;
   }

   @Override
   public final Iterator iterator() {
      Iterator result;
      // Kinds 0 and 1 pass this object to their iterators, which read source and argument
      // themselves. Any kind other than 0, 1 or 2 takes the filtering path.
      switch(this.kind) {
      case 0:
         result = new StringInputIterator(this);
         break;
      case 1:
         result = new GeneratorIterator(this);
         break;
      case 2:
         // Kind 2 copies the whole source before sorting, so every iterator() call sorts a fresh
         // list and never returns for an endless source.
         ArrayList list = new ArrayList();
         Iterator iterator = ((FilteredSequence)this.source).iterator();

         while(iterator.hasNext()) {
            Object element = iterator.next();
            list.add(element);
         }

         ListSorting.sortWith(list, (ComparatorByKind)this.argument);
         result = list.iterator();
         break;
      default:
         result = new FilteringIterator(this);
         break;
      }

      return result;
   }
}
