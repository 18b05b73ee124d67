package app.livedata

import sqlite.SqlStatement

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Shares one compiled statement while it is not used concurrently by multiple threads. If it is in use,
 * a new statement is created and not cached.
 */
abstract class SharedStatement(database: BasketInteractor) {

    val inUse = AtomicBoolean(false)
    val database: BasketInteractor
    val lazyStatement: Lazy<SqlStatement>


    /**
     * Returns the SQL that is compiled into the statement.
     */
    abstract fun createSql(): String
    /**
     * Each call compiles a new statement after the access and transaction checks.
     */
    fun createStatement(): SqlStatement {
        val s = createSql()
        return database.run {
            checkAccess()
            checkTransactionState()
            openHelper().writableDatabase().compileStatement(s)
        }

    }

    /**
     * Call this to acquire a compiled statement.
     */
    fun acquire(): SqlStatement {
        database.checkAccess()
       // Only one holder gets the shared statement at a time; concurrent callers get a new,
       // uncached one.
       return if (inUse.compareAndSet(false, true)) {
            lazyStatement.value
        } else {
            createStatement()
        }
    }

    /**
     * Call this to notify that you are done with the statement.
     */
    fun release( statement: SqlStatement ) {
        // Compared by identity, so releasing an uncached statement leaves inUse set.
        if (statement === lazyStatement.value
        ) {
            inUse.set(false)
        }
    }

    init {
        // Lazy, so nothing is compiled until the shared statement is first needed.
        lazyStatement = lazy { createStatement() }
        this.database = database
    }
}
