/*
 * Lifecycle hooks for start and stop, plus attach and detach calls that each receive the
 * ServiceHandle involved.
 */
package androidx;

public interface ServiceCallbacks {
  void onStart();

  void onAttach(ServiceHandle service);

  void onDetach(ServiceHandle service);

  void onStop();
}
