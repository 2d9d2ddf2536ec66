package androidx;

/**
 * Receives a single value.
 */
public interface Consumer {

  /**
   * Handles the given value.
   *
   * @param t The input argument
   */
  void accept(Object t);

}
