/*
 * Adds getUser to the insert, update, delete and raw-query methods inherited from BaseDao.
 */
package css.ultimate.com.css.repository.database.tables.user;

import css.ultimate.com.css.repository.database.base.BaseDao;

public interface UserDao extends BaseDao<User> {

    User getUser();
}
