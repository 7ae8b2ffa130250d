// Stand-in for the library event paired with delegate.DelegateOwner (origin unknown).
package model;

public class DelegateEvent {
}
