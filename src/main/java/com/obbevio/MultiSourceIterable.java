/*
 * Puts four lazy sequence shapes behind one Sequence. The constructor that is called stores a kind
 * tag and two untyped fields, and iterator() switches on that tag to build a fresh iterator on
 * each call. Kind 0 hands itself to StringInputIterator, kind 1 generates values from a seed
 * function and a step function, kind 2 collects and sorts another sequence, and kind 3 filters
 * one. All fields are final, so the kind and its inputs are fixed at construction.
 */
package com.obbevio;

import com.calredor.ComparatorByKind;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class MultiSourceIterable implements Sequence {
   /**
    * Holds a Sequence, a Function0 or a String, depending on kind; the casts in iterator() rely on
    * each constructor pairing it with the matching tag.
    */
   public final Object source;
   public final Object argument;
   public final int kind;

   /**
    * Kind 3 checks only the predicate for null.
    */
   public MultiSourceIterable(Sequence source, Function1 predicate) {
      this.kind = 3;
      Intrinsics.checkNotNullParameter(predicate, "predicate");
      this.source = source;
      this.argument = predicate;
   }

   /**
    * Kind 2 checks neither argument here, so a null surfaces only when iterator() runs.
    */
   public MultiSourceIterable(Sequence source, ComparatorByKind comparator) {
      this.kind = 2;
      this.source = source;
      this.argument = comparator;
   }

   /**
    * Kind 1: generateSequence stops at the first null, so a null initial value gives an empty
    * sequence and a null from nextValue ends it.
    */
   public MultiSourceIterable(Function0 initialValue, Function1 nextValue) {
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
      // Kind 0 passes this object to its iterator, which reads source and argument itself. Any
      // kind other than 0, 1 or 2 takes the filtering path.
      switch(this.kind) {
      case 0:
         result = new StringInputIterator(this);
         break;
      case 1:
         // The type argument keeps out the overload that takes a seed value.
         result = SequencesKt.<CharSequence>generateSequence((Function0) this.source, (Function1) this.argument).iterator();
         break;
      case 2:
         // Sorting needs every element first, so the whole source is drained into a list and an
         // endless source never returns; each call to iterator() copies and sorts again.
         ArrayList list = new ArrayList();
         Iterator iterator = ((Sequence)this.source).iterator();

         while(iterator.hasNext()) {
            Object element = iterator.next();
            list.add(element);
         }

         CollectionsKt.sortWith(list, (ComparatorByKind)this.argument);
         result = list.iterator();
         break;
      default:
         result = SequencesKt.filter((Sequence)this.source, (Function1)this.argument).iterator();
         break;
      }

      return result;
   }
}
