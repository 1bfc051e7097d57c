package nrc;

import io.re21.coach.features.common.cyletia.data.cache.model.CacheNrcTownship;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The nrc_townships table: the NRC township codes kept from the last fetch.
 */
public interface NrcTownshipDao {
    Object insertAll(List<CacheNrcTownship> townships, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    /** Empties the table and stores the given townships, in one transaction. */
    Object replaceAll(List<CacheNrcTownship> townships, Continuation<? super Unit> continuation);
}
