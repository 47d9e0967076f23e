/*
 * Runs an action on an object only if a condition holds, then returns that object.
 */
package com.Lantenor.NEG.genes;

import java.util.function.Consumer;

public class GeneUtils {

  public static <T> T when(boolean condition, T obj,
      Consumer<T> action) {
    if (condition) action.accept(obj);
    return obj;
  }
}
