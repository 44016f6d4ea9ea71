package us.mi.state.dhs.fw.persistence.data;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import src.us.mi.state.dhs.ucl.business.services.cv.DatabaseConfigException;
import src.us.mi.state.dhs.ucl.business.services.cv.TmIDBBroker;
import us.mi.state.dhs.fw.business.exceptions.TIERSRunTimeException;

/**
 * The reflective mapper: a cargo's bean properties map to the columns of its table by name
 * (taskId to TASK_ID, TmTaskPoolCargo to T_TM_TASK_POOL). DAOs, collections and view objects
 * extend it and write their finders on top of select, query, insert, update and delete. It also
 * keeps the rows of its last search as a cursor (reset, setCollection, next).
 */
public class AbstractCollectionImpl {
	private static final Map<String, Map<String, Boolean>> TABLE_COLUMNS = new HashMap<>();

	/** The connection given at construction; null means the current thread's connection. */
	protected Connection conn;
	/** The cargo this collection holds or searches by. */
	protected Object cargo;
	private Object[] results = new Object[0];
	private int position;

	/**
	 * A collection on the current thread's connection.
	 */
	public AbstractCollectionImpl() {
	}

	/**
	 * A collection on the given connection.
	 */
	public AbstractCollectionImpl(Connection conn) {
		this.conn = conn;
	}

	/**
	 * A collection on the given connection holding the given cargo (or search values).
	 */
	public AbstractCollectionImpl(Connection conn, Object cargo) {
		this.conn = conn;
		this.cargo = cargo;
	}

	/**
	 * The connection given at construction or, when none was, the current thread's connection.
	 */
	public Connection getConnection() {
		try {
			return conn != null ? conn : new TmIDBBroker().getConnection();
		} catch (DatabaseConfigException e) {
			throw new TIERSRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The table of a cargo class: T_ and the class stem in upper snake case, without Cargo,
	 * ExtendCargo or ExtendedCargo.
	 */
	public static String tableName(Class<?> type) {
		String stem = type.getSimpleName().replaceAll("(ExtendedCargo|ExtendCargo|Cargo)$", "");
		return "T_" + columnName(stem);
	}

	/**
	 * The column of a bean property: upper snake case (taskId to TASK_ID). A name with no lower
	 * case letter is taken as a column name already.
	 */
	public static String columnName(String property) {
		if (!property.matches(".*[a-z].*")) {
			return property;
		}
		return property.replaceAll("([a-z0-9])([A-Z])", "$1_$2").replaceAll("([A-Z])([A-Z][a-z])", "$1_$2")
				.toUpperCase();
	}

	/**
	 * Clears the rows of the last search and holds the given cargo.
	 */
	public void reset(Object cargo) {
		this.cargo = cargo;
		this.results = new Object[0];
		this.position = 0;
	}

	/**
	 * Searches the cargo's table for the rows equal to the cargo on the given key fields and keeps
	 * them for next().
	 */
	public void setCollection(String[] keyFields, Object cargo) {
		this.cargo = cargo;
		this.results = select(cargo.getClass(), cargo, keyFields, "=");
		this.position = 0;
	}

	/**
	 * The next row of the last search, or null after the last.
	 */
	public Object next() {
		return position < results.length ? results[position++] : null;
	}

	/**
	 * The number of rows of the last search.
	 */
	public int size() {
		return results.length;
	}

	/**
	 * The rows of the last search.
	 */
	public Object[] getResults() {
		return results;
	}

	/**
	 * Keeps the given rows as the result of a search.
	 */
	protected void setResults(Object[] rows) {
		this.results = rows;
		this.position = 0;
	}

	/**
	 * Holds the given cargo.
	 */
	public void setCargo(Object cargo) {
		this.cargo = cargo;
	}

	/**
	 * The cargo held.
	 */
	public Object getCargo() {
		return cargo;
	}

	/**
	 * The cargo held, as an object.
	 */
	public Object getObjectCargo() {
		return cargo;
	}

	/**
	 * Selects the rows of the type's table whose key fields compare to the example's values with
	 * the operator ("=", "<=", ...); a key whose value is null is matched with IS NULL.
	 */
	public <T> T[] select(Class<T> type, Object example, String[] keyFields, String operator) {
		StringBuilder sql = new StringBuilder("SELECT * FROM ").append(tableName(type));
		List<Object> params = new ArrayList<>();
		String sep = " WHERE ";
		for (String key : keyFields == null ? new String[0] : keyFields) {
			Object value = example == null ? null : get(example, propertyName(key));
			sql.append(sep).append(columnName(key));
			if (value == null) {
				sql.append(" IS NULL");
			} else {
				sql.append(' ').append(operator).append(" ?");
				params.add(value);
			}
			sep = " AND ";
		}
		return query(type, sql.toString(), params.toArray());
	}

	/**
	 * Runs a parameterised query and maps each row into a new cargo of the given type.
	 */
	@SuppressWarnings("unchecked")
	public <T> T[] query(Class<T> type, String sql, Object... params) {
		List<T> rows = new ArrayList<>();
		try (PreparedStatement ps = prepare(sql, params, false); ResultSet rs = ps.executeQuery()) {
			ResultSetMetaData md = rs.getMetaData();
			while (rs.next()) {
				T row = type.getDeclaredConstructor().newInstance();
				for (int i = 1; i <= md.getColumnCount(); i++) {
					set(row, propertyOf(md.getColumnLabel(i)), rs.getObject(i));
				}
				rows.add(row);
			}
		} catch (SQLException | ReflectiveOperationException e) {
			throw new TIERSRunTimeException("query failed: " + sql + " : " + e.getMessage(), e);
		}
		return rows.toArray((T[]) Array.newInstance(type, rows.size()));
	}

	/**
	 * Inserts the cargo into its table; an identity key that is null or 0 is left to the
	 * database, and the generated key is written back to the cargo and returned (0 when none).
	 */
	public long insert(Object row) {
		Map<String, Object> values = columnValues(row);
		Map<String, Boolean> columns = columns(tableName(row.getClass()));
		values.entrySet().removeIf(e -> columns.get(e.getKey())
				&& (e.getValue() == null || (e.getValue() instanceof Number && ((Number) e.getValue()).longValue() == 0)));
		String sql = "INSERT INTO " + tableName(row.getClass()) + " (" + String.join(", ", values.keySet())
				+ ") VALUES (" + String.join(", ", java.util.Collections.nCopies(values.size(), "?")) + ")";
		try (PreparedStatement ps = prepare(sql, values.values().toArray(), true)) {
			ps.executeUpdate();
			try (ResultSet keys = ps.getGeneratedKeys()) {
				if (keys.next()) {
					String column = keys.getMetaData().getColumnLabel(1);
					long key = keys.getLong(1);
					set(row, propertyOf(column), key);
					return key;
				}
			}
			return 0L;
		} catch (SQLException e) {
			throw new TIERSRunTimeException("insert failed: " + sql + " : " + e.getMessage(), e);
		}
	}

	/**
	 * Updates the cargo's row, found by the given key fields, with all its other column values.
	 */
	public int update(Object row, String... keyFields) {
		Map<String, Object> values = columnValues(row);
		List<String> keys = new ArrayList<>();
		for (String key : keyFields) {
			keys.add(columnName(key));
		}
		StringBuilder sql = new StringBuilder("UPDATE ").append(tableName(row.getClass())).append(" SET ");
		List<Object> params = new ArrayList<>();
		String sep = "";
		for (Map.Entry<String, Object> e : values.entrySet()) {
			if (!keys.contains(e.getKey())) {
				sql.append(sep).append(e.getKey()).append(" = ?");
				params.add(e.getValue());
				sep = ", ";
			}
		}
		return execute(sql.append(where(row, keys, params)).toString(), params.toArray());
	}

	/**
	 * Deletes the cargo's row, found by the given key fields.
	 */
	public int delete(Object row, String... keyFields) {
		List<String> keys = new ArrayList<>();
		for (String key : keyFields) {
			keys.add(columnName(key));
		}
		List<Object> params = new ArrayList<>();
		return execute("DELETE FROM " + tableName(row.getClass()) + where(row, keys, params), params.toArray());
	}

	/**
	 * Runs a parameterised insert, update or delete and returns the number of rows it changed.
	 */
	public int execute(String sql, Object... params) {
		try (PreparedStatement ps = prepare(sql, params, false)) {
			return ps.executeUpdate();
		} catch (SQLException e) {
			throw new TIERSRunTimeException("update failed: " + sql + " : " + e.getMessage(), e);
		}
	}

	private String where(Object row, List<String> keys, List<Object> params) {
		StringBuilder where = new StringBuilder();
		String sep = " WHERE ";
		for (String key : keys) {
			where.append(sep).append(key).append(" = ?");
			params.add(get(row, propertyOf(key)));
			sep = " AND ";
		}
		return where.toString();
	}

	private PreparedStatement prepare(String sql, Object[] params, boolean keys) throws SQLException {
		PreparedStatement ps = keys ? getConnection().prepareStatement(sql, Statement.RETURN_GENERATED_KEYS)
				: getConnection().prepareStatement(sql);
		for (int i = 0; i < params.length; i++) {
			Object p = params[i] instanceof Character ? String.valueOf(params[i]) : params[i];
			ps.setObject(i + 1, p);
		}
		return ps;
	}

	/** The table's columns, each mapped to whether it is an identity column. */
	private Map<String, Boolean> columns(String table) {
		synchronized (TABLE_COLUMNS) {
			Map<String, Boolean> cols = TABLE_COLUMNS.get(table);
			if (cols == null) {
				cols = new HashMap<>();
				try (PreparedStatement ps = getConnection().prepareStatement(
						"SELECT COLUMN_NAME, IS_IDENTITY FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_NAME = ?")) {
					ps.setString(1, table);
					try (ResultSet rs = ps.executeQuery()) {
						while (rs.next()) {
							cols.put(rs.getString(1), "YES".equals(rs.getString(2)));
						}
					}
				} catch (SQLException e) {
					throw new TIERSRunTimeException("no table " + table + " : " + e.getMessage(), e);
				}
				if (cols.isEmpty()) {
					throw new TIERSRunTimeException("no table " + table);
				}
				TABLE_COLUMNS.put(table, cols);
			}
			return cols;
		}
	}

	/** The cargo's values of the columns its table has, by column name. */
	private Map<String, Object> columnValues(Object row) {
		Map<String, Boolean> columns = columns(tableName(row.getClass()));
		Map<String, Object> values = new LinkedHashMap<>();
		for (PropertyDescriptor pd : properties(row.getClass())) {
			String column = columnName(pd.getName());
			if (pd.getReadMethod() != null && columns.containsKey(column)) {
				values.put(column, get(row, pd.getName()));
			}
		}
		return values;
	}

	private static PropertyDescriptor[] properties(Class<?> type) {
		try {
			BeanInfo info = Introspector.getBeanInfo(type, Object.class);
			return info.getPropertyDescriptors();
		} catch (IntrospectionException e) {
			throw new TIERSRunTimeException(e.getMessage(), e);
		}
	}

	private static PropertyDescriptor descriptor(Class<?> type, String property) {
		for (PropertyDescriptor pd : properties(type)) {
			if (pd.getName().equalsIgnoreCase(property)) {
				return pd;
			}
		}
		return null;
	}

	/** The property of a column (TASK_ID to taskId). */
	private static String propertyOf(String column) {
		StringBuilder sb = new StringBuilder();
		boolean upper = false;
		for (char c : column.toLowerCase().toCharArray()) {
			if (c == '_') {
				upper = true;
			} else {
				sb.append(upper ? Character.toUpperCase(c) : c);
				upper = false;
			}
		}
		return sb.toString();
	}

	private static String propertyName(String key) {
		return key.matches(".*[a-z].*") ? key : propertyOf(key);
	}

	private static Object get(Object row, String property) {
		PropertyDescriptor pd = descriptor(row.getClass(), property);
		try {
			return pd == null || pd.getReadMethod() == null ? null : pd.getReadMethod().invoke(row);
		} catch (ReflectiveOperationException e) {
			throw new TIERSRunTimeException(e.getMessage(), e);
		}
	}

	private static void set(Object row, String property, Object value) {
		PropertyDescriptor pd = descriptor(row.getClass(), property);
		if (pd == null || pd.getWriteMethod() == null) {
			return;
		}
		Class<?> t = pd.getPropertyType();
		try {
			pd.getWriteMethod().invoke(row, convert(value, t));
		} catch (ReflectiveOperationException e) {
			throw new TIERSRunTimeException(e.getMessage(), e);
		}
	}

	private static Object convert(Object value, Class<?> t) {
		if (value == null) {
			if (!t.isPrimitive()) {
				return null;
			}
			value = t == char.class ? " " : (Object) 0;
		}
		if (t.isInstance(value)) {
			return value;
		}
		String s = value.toString();
		if (t == String.class) {
			return s;
		}
		if (t == char.class || t == Character.class) {
			return s.isEmpty() ? ' ' : s.charAt(0);
		}
		if (t == boolean.class || t == Boolean.class) {
			return value instanceof Boolean ? value : "Y".equalsIgnoreCase(s) || "true".equalsIgnoreCase(s);
		}
		if (value instanceof java.util.Date && t == java.sql.Date.class) {
			return new java.sql.Date(((java.util.Date) value).getTime());
		}
		if (value instanceof java.util.Date && t == java.sql.Timestamp.class) {
			return new java.sql.Timestamp(((java.util.Date) value).getTime());
		}
		if (value instanceof java.time.LocalDate && t == java.sql.Date.class) {
			return java.sql.Date.valueOf((java.time.LocalDate) value);
		}
		if (value instanceof java.time.LocalDateTime && t == java.sql.Timestamp.class) {
			return java.sql.Timestamp.valueOf((java.time.LocalDateTime) value);
		}
		if (value instanceof java.time.LocalDate && t == java.sql.Timestamp.class) {
			return java.sql.Timestamp.valueOf(((java.time.LocalDate) value).atStartOfDay());
		}
		Number n = value instanceof Number ? (Number) value : new BigDecimal(s.trim());
		if (t == long.class || t == Long.class) {
			return n.longValue();
		}
		if (t == int.class || t == Integer.class) {
			return n.intValue();
		}
		if (t == short.class || t == Short.class) {
			return n.shortValue();
		}
		if (t == double.class || t == Double.class) {
			return n.doubleValue();
		}
		if (t == float.class || t == Float.class) {
			return n.floatValue();
		}
		if (t == BigDecimal.class) {
			return new BigDecimal(n.toString());
		}
		return value;
	}
}
