// Stand-in for Realm's io.realm.RealmQuery: filters and sorts a class's objects by reading fields by name.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final Collection<Object> objects;
    private Predicate<Object> condition = o -> true;
    private boolean orNext;
    private Comparator<Object> order;

    RealmQuery(Collection<Object> objects) {
        this.objects = objects;
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return add(o -> Objects.equals(Realm.getField(o, field), value));
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return add(o -> Objects.equals(Realm.getField(o, field), value));
    }

    public RealmQuery<E> contains(String field, String value, Case casing) {
        return add(o -> {
            Object v = Realm.getField(o, field);
            if (!(v instanceof String)) return false;
            if (casing == Case.INSENSITIVE) {
                return ((String) v).toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT));
            }
            return ((String) v).contains(value);
        });
    }

    /** The next condition is OR-ed with everything before it. */
    public RealmQuery<E> or() {
        orNext = true;
        return this;
    }

    /** Sorts this query in place (replacing any earlier sort); nulls come first when ascending. */
    @SuppressWarnings("unchecked")
    public RealmQuery<E> sort(String field, Sort sortOrder) {
        Comparator<Object> c = (a, b) -> {
            Comparable<Object> x = (Comparable<Object>) Realm.getField(a, field);
            Comparable<Object> y = (Comparable<Object>) Realm.getField(b, field);
            if (x == null || y == null) return x == y ? 0 : (x == null ? -1 : 1);
            return x.compareTo(y);
        };
        order = sortOrder == Sort.DESCENDING ? c.reversed() : c;
        return this;
    }

    @SuppressWarnings("unchecked")
    public List<E> findAll() {
        // The matches are gathered into a new list at call time, so later changes to the objects
        // are not reflected, unlike Realm, whose findAll returns live, auto-updating RealmResults.
        List<Object> matches = new ArrayList<>();
        for (Object o : objects) {
            if (condition.test(o)) matches.add(o);
        }
        if (order != null) matches.sort(order); // List.sort is stable
        return (List<E>) matches;
    }

    public E findFirst() {
        List<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    private RealmQuery<E> add(Predicate<Object> next) {
        condition = orNext ? condition.or(next) : condition.and(next);
        orNext = false;
        return this;
    }
}
