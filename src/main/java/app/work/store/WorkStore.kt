/*
 * Holds two untyped slots, first and second, whose meaning depends on the constructor that filled
 * them, and records the variant in type. The database constructors put a WorkDatabase_Impl in
 * first and a helper in second; a, b, c and d cast to these and read or write tag and preference
 * rows. Other constructors hold a registry with a synchronized map, a plain map that getCachedMap
 * copies, or parallel color and offset arrays. get builds a ServiceFacade or ServiceRunner from
 * two providers. The casts only succeed on an instance built by the matching constructor.
 */
package app.work.store

import E0.l_2
import E0.n_2
import androidx.work.impl.WorkDatabase_Impl
import app.registry.Registry
import app.runtime.ServiceRunner
import app.services.ServiceApi
import app.services.ServiceClient
import app.services.ServiceFacade
import app.services.ServiceStore
import h1.H_2
import h1.I_2
import h1.J_2
import h1.t_2
import java.util.Collections
import kotlin.coroutines.CoroutineContext

/**
 * Multi-role class: [type] selects which of its constructors and methods are in use.
 */
class WorkStore : jb.b_2<Any>, h1.e_2, I_2 {
    /**
     * The color constructors set 0, the registry constructor sets 1 and the no-argument
     * constructor sets 7, while the other constructors store the caller's value.
     */
    @JvmField
    val type: Int

    @JvmField
    val first: Any?

    @JvmField
    var second: Any? = null

    constructor(type: Int, first: Any?, second: Any?) {
        this.type = type
        this.first = first
        this.second = second
    }

    /**
     * The write goes through second as h1.f_2, which the database constructor sets for any type
     * other than 6. db.j() runs in finally even if the write throws, and db.m() runs only after it
     * succeeds.
     */
    override fun a(preference: h1.d_2) {
        val db: l_2 = first as WorkDatabase_Impl
        db.b()
        db.c()
        try {
            (second as h1.f_2).f(preference)
            db.m()
        } finally {
            db.j()
        }
    }

    /**
     * Binds workSpecId at index 1, or calls t(1) when it is null. The list is presized to the
     * cursor count, and a null column becomes a null entry, so a result can hold null. The cursor
     * and query are released in finally, even if reading fails.
     */
    override fun b(workSpecId: String?): ArrayList<String?> {
        val query = n_2.f(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        if (workSpecId == null) {
            query.t(1)
        } else {
            query.b(1, workSpecId)
        }
        val db: l_2 = first as WorkDatabase_Impl
        db.b()
        val cursor = G0.b_2.a(db, query, false)
        try {
            val list = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                list.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            return list
        } finally {
            cursor.close()
            query.g()
        }
    }

    /**
     * Returns null both when no row matches and when long_value is null.
     */
    override fun c(key: String): Long? {
        val query = n_2.f(1, "SELECT long_value FROM Preference where `key`=?")
        query.b(1, key)
        val db: l_2 = first as WorkDatabase_Impl
        db.b()
        val cursor = G0.b_2.a(db, query, false)
        try {
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            cursor.close()
            query.g()
        }
    }

    /**
     * Each tag gets its own write sequence, so an exception stops the loop but leaves earlier tags
     * written. An empty set does nothing. The cast to J_2 needs an instance built with type 6.
     */
    override fun d(id: String, tags: Set<String>) {
        for (tag in tags) {
            val workTag = H_2(tag, id)
            val db: l_2 = first as WorkDatabase_Impl
            db.b()
            db.c()
            try {
                (second as J_2).f(workTag)
                db.m()
            } finally {
                db.j()
            }
        }
    }

    /**
     * The first call copies first into a new HashMap and wraps it as unmodifiable, and later calls
     * return that same copy, so changes made to first afterwards are not seen. If second was
     * already non-null, as after the registry constructor, it is returned unchanged.
     */
    @Synchronized
    fun getCachedMap(): Map<*, *> {
        if (second == null) {
            second = Collections.unmodifiableMap(HashMap(first as Map<*, *>))
        }
        return second as Map<*, *>
    }

    /**
     * Type 4 resolves both slots as providers into a ServiceFacade; any other type reads a
     * CoroutineContext from second's field a and builds a ServiceRunner.
     */
    override fun get(): Any {
        when (type) {
            4 -> {
                val client = (first as Pd.a_2<*>).get() as ServiceClient
                val store = (second as Pd.a_2<*>).get() as ServiceStore
                return ServiceFacade(client, store)
            }
            else -> {
                val api = (first as Pd.a_2<*>).get() as ServiceApi
                val context = (second as jb.c_2<*>).a as CoroutineContext
                return ServiceRunner(api, context)
            }
        }
    }

    constructor(database: WorkDatabase_Impl, type: Int) {
        this.type = type
        when (type) {
            6 -> {
                first = database
                second = J_2(database)
                t_2(database, 2)
            }
            else -> {
                first = database
                second = h1.f_2(database)
            }
        }
    }

    constructor(registry: Registry) {
        type = 1
        second = Collections.synchronizedMap(HashMap<Any?, Any?>())
        first = registry
    }

    constructor() {
        type = 7
        first = HashMap<Any?, Any?>()
    }

    /**
     * The size comes from colors, so offsets needs at least as many entries. For example, two
     * colors with offsets 0f and 1f give two arrays of length 2, paired by index.
     */
    constructor(colors: ArrayList<*>, offsets: ArrayList<*>) {
        type = 0
        val size = colors.size
        first = IntArray(size)
        second = FloatArray(size)
        for (i in 0 until size) {
            (first as IntArray)[i] = colors[i] as Int
            (second as FloatArray)[i] = offsets[i] as Float
        }
    }

    constructor(startColor: Int, endColor: Int) {
        type = 0
        first = intArrayOf(startColor, endColor)
        // The two colors sit at the ends, offsets 0 and 1.
        second = floatArrayOf(0.0f, 1.0f)
    }

    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        type = 0
        first = intArrayOf(startColor, centerColor, endColor)
        // Same layout with the middle color at offset 0.5.
        second = floatArrayOf(0.0f, 0.5f, 1.0f)
    }
}
