// Stand-in for Realm's io.realm.Realm: a small object store kept in memory and saved to a file per transaction.
package io.realm;

import android.content.Context;
import io.realm.annotations.PrimaryKey;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike Realm, whose instances are confined to the thread that opened them, every instance here
 * shares one static in-memory store per file and can be used from any thread.
 */
public class Realm implements Closeable {
    public interface Transaction {
        void execute(Realm realm);
    }

    private static final String CLASS_KEY = "@class";
    private static final Map<String, Map<Class<?>, LinkedHashMap<Object, Object>>> stores = new HashMap<>();
    private static File filesDir;
    private static RealmConfiguration defaultConfiguration;

    private final File file;
    private final Map<Class<?>, LinkedHashMap<Object, Object>> store; // class -> primary key -> object

    private Realm(File file, Map<Class<?>, LinkedHashMap<Object, Object>> store) {
        this.file = file;
        this.store = store;
    }

    public static void init(Context context) {
        filesDir = context.getFilesDir();
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        File file = new File(filesDir, defaultConfiguration.name);
        Map<Class<?>, LinkedHashMap<Object, Object>> store = stores.get(file.getAbsolutePath());
        if (store == null) {
            store = load(file);
            stores.put(file.getAbsolutePath(), store);
        }
        return new Realm(file, store);
    }

    /**
     * Realm cancels the transaction and undoes its changes when it throws; here the changes
     * already made stay in memory, and only the save is skipped.
     */
    public void executeTransaction(Transaction transaction) {
        transaction.execute(this);
        save();
    }

    /**
     * Realm accepts writes only inside a transaction and returns managed copies; this stub takes
     * writes at any time and returns nothing. It stores the caller's own objects, so later changes
     * to them reach the store.
     */
    public <E extends RealmObject> void copyToRealmOrUpdate(Iterable<E> objects) {
        for (E object : objects) {
            put(object);
        }
    }

    public void delete(Class<? extends RealmObject> clazz) {
        store.remove(clazz);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(objectsOf(clazz).values());
    }

    @Override
    public void close() {
        // nothing to release: every instance shares its configuration's store
    }

    private LinkedHashMap<Object, Object> objectsOf(Class<?> clazz) {
        return store.computeIfAbsent(clazz, c -> new LinkedHashMap<>());
    }

    private void put(Object object) {
        for (Field f : fields(object.getClass())) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                objectsOf(object.getClass()).put(read(f, object), object);
                return;
            }
        }
        throw new IllegalArgumentException(object.getClass().getName() + " has no @PrimaryKey field");
    }

    private void save() {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (LinkedHashMap<Object, Object> objects : store.values()) {
            for (Object o : objects.values()) {
                HashMap<String, Object> row = new HashMap<>();
                row.put(CLASS_KEY, o.getClass().getName());
                for (Field f : fields(o.getClass())) row.put(f.getName(), read(f, o));
                rows.add(row);
            }
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(rows);
        } catch (IOException e) {
            throw new RuntimeException("Could not write " + file, e);
        }
    }

    /** Reads a saved store; a missing or unreadable (e.g. outdated) file gives an empty store. */
    @SuppressWarnings("unchecked")
    private static Map<Class<?>, LinkedHashMap<Object, Object>> load(File file) {
        Realm realm = new Realm(file, new LinkedHashMap<>());
        if (!file.exists()) return realm.store;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            for (Map<String, Object> row : (List<Map<String, Object>>) in.readObject()) {
                Class<?> c = Class.forName((String) row.get(CLASS_KEY), true, Realm.class.getClassLoader());
                Object o = c.getDeclaredConstructor().newInstance();
                for (Field f : fields(c)) {
                    if (row.containsKey(f.getName())) f.set(o, row.get(f.getName()));
                }
                realm.put(o);
            }
            return realm.store;
        } catch (Exception e) {
            return new LinkedHashMap<>();
        }
    }

    /** The instance fields of c and its superclasses below RealmObject, made accessible. */
    static List<Field> fields(Class<?> c) {
        List<Field> result = new ArrayList<>();
        for (; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers())) continue;
                f.setAccessible(true);
                result.add(f);
            }
        }
        return result;
    }

    /** The value of the named field of o (primitives boxed). */
    static Object getField(Object o, String name) {
        for (Field f : fields(o.getClass())) {
            if (f.getName().equals(name)) return read(f, o);
        }
        throw new IllegalArgumentException("No field '" + name + "' in " + o.getClass().getName());
    }

    private static Object read(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
