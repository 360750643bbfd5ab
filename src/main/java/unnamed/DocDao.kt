/*
 * Suspend operations on document records. queryPage takes a page size and a row offset, so the
 * third page of 20 rows uses offset 40.
 */
package unnamed

import com.mitaro.wordmobile.db.entity.DocBean

/** Room DAO of t_docinfo; DocDaoImpl is its generated implementation. */
interface DocDao {
    suspend fun insert(vararg beans: DocBean)
    suspend fun delete(vararg beans: DocBean)
    suspend fun update(vararg beans: DocBean)

    /** Newest first. */
    suspend fun queryPage(pageSize: Int, offset: Int): List<DocBean>
}
