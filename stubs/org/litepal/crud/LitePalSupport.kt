// Stand-in for LitePal's LitePalSupport (org.litepal, not served): a row of the class's table.
package org.litepal.crud

import org.litepal.LitePal

open class LitePalSupport {
    @Transient
    private var baseObjId: Long = 0

    fun assignBaseObjId(id: Long) {
        baseObjId = id
    }

    fun isSaved(): Boolean = baseObjId > 0

    /** Inserts the row, or updates it when it was loaded from or saved to the table. */
    fun save(): Boolean {
        val values = LitePal.values(this)
        val table = javaClass.simpleName
        if (isSaved()) {
            return LitePal.db().update(table, values, "id=?", arrayOf(baseObjId.toString())) > 0
        }
        baseObjId = LitePal.db().insert(table, null, values)
        return baseObjId > 0
    }

    /** Updates the rows that match the conditions, or inserts this one when none does. */
    fun saveOrUpdate(vararg conditions: String?): Boolean {
        val match = LitePal.query(javaClass, conditions).firstOrNull() ?: return save()
        baseObjId = (match as LitePalSupport).baseObjId
        return LitePal.db().update(javaClass.simpleName, LitePal.values(this), conditions.first(),
            conditions.drop(1).toTypedArray()) > 0
    }

    fun delete(): Int {
        if (!isSaved()) return 0
        val rows = LitePal.db().delete(javaClass.simpleName, "id=?", arrayOf(baseObjId.toString()))
        baseObjId = 0
        return rows
    }
}
