package us.mi.state.dhs.fw.business.rules;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import us.mi.state.dhs.bridges.business.entities.ucl.TmQueueTypeCargo;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;
import us.mi.state.dhs.fw.persistence.data.ICargo;

/**
 * Loads rules from the database: a hierarchy's queue-type rules are the T_TM_QUEUE_TYPE rows of
 * that hierarchy (HIERARCHY_NM), in the order of RANK_NUM.
 */
public final class RuleLoader {
	private static final RuleLoader INSTANCE = new RuleLoader();

	private RuleLoader() {
	}

	/**
	 * The rule loader.
	 */
	public static RuleLoader getInstance() {
		return INSTANCE;
	}

	/**
	 * The queue-type rules (TmQueueTypeCargo) of the named hierarchy for the given queue types, in
	 * hierarchy order, read through the current thread's connection.
	 */
	public List<ICargo> getRulesQueueHierarchyList(String hierarchyName, List<String> queueTypes) {
		if (queueTypes == null || queueTypes.isEmpty()) {
			return new ArrayList<ICargo>();
		}
		StringBuilder sql = new StringBuilder("SELECT * FROM T_TM_QUEUE_TYPE WHERE HIERARCHY_NM = ? AND QUEUE_TYPE_CD IN (");
		sql.append(String.join(", ", Collections.nCopies(queueTypes.size(), "?"))).append(") ORDER BY RANK_NUM");
		List<Object> params = new ArrayList<Object>();
		params.add(hierarchyName);
		params.addAll(queueTypes);
		return new ArrayList<ICargo>(Arrays.asList((ICargo[]) new AbstractCollectionImpl().query(TmQueueTypeCargo.class,
				sql.toString(), params.toArray())));
	}
}
