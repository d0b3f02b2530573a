/*
 * Flattens Room's DatabaseConfiguration into the fields a, b and c, while keeping the original so
 * that k can pass it to RoomOpenHelper.
 */
package androidx.room;

import android.content.Context;

import unnamed.hy0;

/**
 * DatabaseConfiguration under the obfuscated name LocalDatabase_Impl uses, with the members it
 * reads: {@code a} context, {@code b} database name, {@code c} open-helper factory.
 */
public final class c {
    public final Context a;
    public final String b;
    public final hy0.c c;
    /** The real configuration, which RoomOpenHelper ({@link k}) needs. */
    public final DatabaseConfiguration configuration;

    /**
     * Package-private. Within these files, j.createOpenHelper builds a fresh one each time Room
     * asks for an open helper.
     */
    c(DatabaseConfiguration configuration) {
        this.a = configuration.context;
        this.b = configuration.name;
        this.c = new hy0.c(configuration.sqliteOpenHelperFactory);
        this.configuration = configuration;
    }
}
