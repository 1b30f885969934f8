// Stand-in for Realm's io.realm.RealmObject: base class of stored objects (deliberately has no fields).
package io.realm;

public abstract class RealmObject {
    public RealmObject() {
    }
}
