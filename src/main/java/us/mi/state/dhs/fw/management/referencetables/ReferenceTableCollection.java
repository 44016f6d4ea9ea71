package us.mi.state.dhs.fw.management.referencetables;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import us.mi.state.dhs.fw.business.exceptions.TIERSRunTimeException;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;

/**
 * The reference table entries (T_REFERENCE_TABLE: CODE, DESCRIPTION).
 */
public class ReferenceTableCollection extends AbstractCollectionImpl {

	/**
	 * A collection on the current thread's connection.
	 */
	public ReferenceTableCollection() {
	}

	/**
	 * The entries with the given code, each as a Hashtable of column number to value: 0 the code,
	 * 1 the description (absent when null).
	 */
	public List<Hashtable<Integer, Object>> findByCode(String code) {
		String sql = "SELECT CODE, DESCRIPTION FROM T_REFERENCE_TABLE WHERE CODE = ?";
		List<Hashtable<Integer, Object>> rows = new ArrayList<Hashtable<Integer, Object>>();
		try (PreparedStatement ps = getConnection().prepareStatement(sql)) {
			ps.setString(1, code);
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					Hashtable<Integer, Object> row = new Hashtable<Integer, Object>();
					row.put(0, rs.getString(1));
					if (rs.getString(2) != null) {
						row.put(1, rs.getString(2));
					}
					rows.add(row);
				}
			}
		} catch (SQLException e) {
			throw new TIERSRunTimeException("query failed: " + sql + " : " + e.getMessage(), e);
		}
		return rows;
	}
}
