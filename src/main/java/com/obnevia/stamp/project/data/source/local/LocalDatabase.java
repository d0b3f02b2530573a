/*
 * Room database holding five entity tables at schema version 1, with no schema export and with
 * column types mapped through Converters. stampCollectionDao is the single abstract accessor that
 * the generated subclass must implement. Every other named accessor here returns that same DAO, so
 * stamps, favorites, history and custom collections are all reached through one object rather than
 * separate DAOs.
 */
package com.obnevia.stamp.project.data.source.local;

import androidx.room.Database;
import androidx.room.TypeConverters;
import androidx.room.j;

import com.obnevia.stamp.project.data.model.CustomCollection;
import com.obnevia.stamp.project.data.model.CustomStamp;
import com.obnevia.stamp.project.data.model.Favorite;
import com.obnevia.stamp.project.data.model.History;
import com.obnevia.stamp.project.data.model.Stamp;

import unnamed.StampCollectionDao;

@Database(entities = {Stamp.class, Favorite.class, History.class, CustomCollection.class, CustomStamp.class}, version = 1, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class LocalDatabase extends j {
    public abstract StampCollectionDao stampCollectionDao();

    /** Callers reach the one DAO under these names as well. */
    public final StampCollectionDao dao() {
        return stampCollectionDao();
    }

    public final StampCollectionDao stampDao() {
        return stampCollectionDao();
    }

    public final StampCollectionDao favoriteDao() {
        return stampCollectionDao();
    }

    public final StampCollectionDao historyDao() {
        return stampCollectionDao();
    }

    public final StampCollectionDao customCollectionDao() {
        return stampCollectionDao();
    }
}
