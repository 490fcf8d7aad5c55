// Stand-in for LitePal (org.litepal, not served): the members the app calls, over Android's
// SQLite. initialize reads assets/litepal.xml (dbname, version, the mapped classes) and creates a
// table per class with a column per field, plus the id column.
package org.litepal

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Handler
import android.os.Looper
import org.litepal.crud.LitePalSupport
import org.litepal.crud.callback.FindMultiCallback
import org.xmlpull.v1.XmlPullParser
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.concurrent.Executors

object LitePal {
    private lateinit var database: SQLiteDatabase
    private val executor = Executors.newSingleThreadExecutor()

    /**
     * In this stub the database is opened and every mapped table is created at once. LitePal
     * itself only keeps the context here and builds its tables on first use.
     */
    @JvmStatic
    fun initialize(context: Context) {
        var name = "litepal"
        var version = 1
        val classes = mutableListOf<String>()
        val parser = android.util.Xml.newPullParser()
        context.assets.open("litepal.xml").use { input ->
            parser.setInput(input, "UTF-8")
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType != XmlPullParser.START_TAG) continue
                val value = parser.getAttributeValue(null, "value")
                when (parser.name) {
                    "dbname" -> name = value
                    "version" -> version = value.toInt()
                    "mapping" -> classes += parser.getAttributeValue(null, "class")
                }
            }
        }
        database = context.openOrCreateDatabase("$name.db", Context.MODE_PRIVATE, null)
        database.version = version
        // CREATE TABLE IF NOT EXISTS leaves a table made under an older version as it was, so a
        // field added later gets no column; LitePal instead alters its tables when the version in
        // litepal.xml goes up.
        classes.forEach { createTable(Class.forName(it)) }
    }

    private fun createTable(type: Class<*>) {
        val columns = columns(type).joinToString("") { ", \"${it.name}\" ${sqlType(it.type)}" }
        database.execSQL("CREATE TABLE IF NOT EXISTS ${type.simpleName} (id INTEGER PRIMARY KEY AUTOINCREMENT$columns)")
    }

    private fun sqlType(type: Class<*>): String = when (type) {
        String::class.java -> "TEXT"
        Float::class.javaPrimitiveType, Double::class.javaPrimitiveType -> "REAL"
        else -> "INTEGER"
    }

    internal fun columns(type: Class<*>): List<Field> = generateSequence(type) { it.superclass }
        .takeWhile { it != LitePalSupport::class.java && it != Any::class.java }
        .flatMap { it.declaredFields.asSequence() }
        .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) }
        .onEach { it.isAccessible = true }
        .toList()

    internal fun values(row: Any): ContentValues = ContentValues().apply {
        columns(row.javaClass).forEach { field ->
            // quoted, as a field may be named like an SQL keyword ("index")
            val column = "\"${field.name}\""
            when (val value = field.get(row)) {
                null -> putNull(column)
                is Boolean -> put(column, if (value) 1 else 0)
                else -> put(column, value.toString())
            }
        }
    }

    internal fun db(): SQLiteDatabase = database

    private fun <T> read(type: Class<T>, cursor: Cursor): List<T> = cursor.use {
        val fields = columns(type)
        val rows = mutableListOf<T>()
        while (it.moveToNext()) {
            val constructor = type.getDeclaredConstructor().apply { isAccessible = true }
            val row = constructor.newInstance()
            fields.forEach { field ->
                val i = it.getColumnIndex(field.name)
                if (i < 0 || it.isNull(i)) return@forEach
                field.set(row, when (field.type) {
                    String::class.java -> it.getString(i)
                    Int::class.javaPrimitiveType, Int::class.javaObjectType -> it.getInt(i)
                    Long::class.javaPrimitiveType, Long::class.javaObjectType -> it.getLong(i)
                    Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> it.getInt(i) != 0
                    Float::class.javaPrimitiveType, Float::class.javaObjectType -> it.getFloat(i)
                    else -> it.getDouble(i)
                })
            }
            (row as LitePalSupport).assignBaseObjId(it.getLong(it.getColumnIndexOrThrow("id")))
            rows += row
        }
        rows
    }

    internal fun <T> query(type: Class<T>, conditions: Array<out String?>): List<T> = read(
        type,
        database.query(type.simpleName, null, conditions.firstOrNull(), conditions.drop(1).toTypedArray(), null, null, "id")
    )

    @JvmStatic
    fun <T> findAll(type: Class<T>): MutableList<T> = query(type, emptyArray()).toMutableList()

    @JvmStatic
    fun <T> findAllAsync(type: Class<T>): FindMultiExecutor<T> = FindMultiExecutor { findAll(type) }

    @JvmStatic
    fun count(type: Class<*>): Int = database.rawQuery("SELECT COUNT(*) FROM ${type.simpleName}", null)
        .use { it.moveToFirst(); it.getInt(0) }

    @JvmStatic
    fun where(vararg conditions: String?): FluentQuery = FluentQuery(conditions)

    class FluentQuery internal constructor(private val conditions: Array<out String?>) {
        fun <T> findFirst(type: Class<T>): T? = query(type, conditions).firstOrNull()
    }

    /** Runs the query off the main thread and hands the rows to the listener on the main thread. */
    class FindMultiExecutor<T> internal constructor(private val load: () -> List<T>) {
        fun listen(callback: FindMultiCallback<T>) {
            val handler = Handler(Looper.getMainLooper())
            executor.execute {
                val rows = load()
                handler.post { callback.onFinish(rows) }
            }
        }
    }
}
