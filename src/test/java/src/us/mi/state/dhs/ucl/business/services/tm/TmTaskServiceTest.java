package src.us.mi.state.dhs.ucl.business.services.tm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static src.us.mi.state.dhs.ucl.business.services.tm.TmTaskFromDashBoardBOTest.createTask;
import static src.us.mi.state.dhs.ucl.business.services.tm.TmTaskFromDashBoardBOTest.currentStatus;
import static src.us.mi.state.dhs.ucl.business.services.tm.TmTaskFromDashBoardBOTest.dashboard;
import static src.us.mi.state.dhs.ucl.business.services.tm.TmTaskFromDashBoardBOTest.value;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

import src.us.mi.state.dhs.ucl.business.TestDb;
import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskUtil;
import src.us.mi.state.dhs.ucl.business.services.cv.DBInfoContainer;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskPoolExtendCargo;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;
import us.mi.state.dhs.fw.persistence.data.ICargo;
import us.mi.state.dhs.ucl.business.rules.TmConstants;

/**
 * The task service's queue type, associated task and re-route operations on rows put into the
 * database.
 */
public class TmTaskServiceTest {

	@Test
	public void findsQueueTypesAssociatedTasksAndReRoutesATask() throws Exception {
		Connection con = TestDb.open("serviceReRoute");
		TestDb.exec(con, "INSERT INTO T_TM_QUEUE_TYPE (QUEUE_TYPE_CD, HIERARCHY_NM, RANK_NUM, TASK_TYPE_CD) VALUES"
				+ " ('MA_REVIEW', 'X', 2, 'REVIEW'), ('ME_REVIEW', 'X', 1, 'REVIEW')");
		TestDb.exec(con, "INSERT INTO T_MO_ORGANIZATION (ORG_NUM, OFFICE_NUM) VALUES (77, 30)");
		// worker 11 completed a task before, in the same queue and org
		long done = createTask(con, "REVIEW", 719, 11, 0);
		dashboard(con).completeTask(TmTaskFromDashBoardBOTest.request(done, 11));
		long parentId = createTask(con, "REVIEW", 720, 11, 0);
		TestDb.exec(con, "UPDATE T_TM_TASK_ASSIGN SET ACTIVE_FOR_FLAG = 'Y' WHERE TASK_ID = ?", parentId);
		// the service works on its own connection, not on the thread's
		DBInfoContainer.setCurrentConnection(null);
		TmTaskService service = new TmTaskService(con);

		// The first-ranked queue of the task type; an ME queue marks a mass exemption.
		TmTaskRequest request = new TmTaskRequest();
		request.setTmTaskPoolCargo(pool(con, parentId));
		assertEquals("ME_REVIEW", service.getMoQueueTypeCd(request));
		assertEquals(TmConstants.TC_SOURCE_CD_MASS_EXEMPT, request.getTcSourceCd());
		// A named target queue is taken as is and marks the pool row as a re-route.
		request.setToQueueTypeCd("Q_TARGET");
		request.setFromQueueTypeCd("Q_REVIEW");
		assertEquals("Q_TARGET", service.getMoQueueTypeCd(request));
		assertEquals(TmConstants.CRITERIA_TYPE_CD_RE_ROUTE_REQUEST, request.getTmTaskPoolCargo().getInitCrtrTypeCd());

		// The worker's active assignment in the queue and org.
		assertEquals(parentId, service.getAssociatedTasks(11, "Q_REVIEW", 5, null).getTaskId());
		assertNull(service.getAssociatedTasks(11, "Q_OTHER", 5, null));

		// The pool list without the rows of the from-queue, marked for de-assignment.
		TmTaskPoolExtendCargo other = pool(con, createTask(con, "REVIEW", 720, 0, 0));
		other.setQueueTypeCd("Q_OTHER");
		request.setTaskPoolCargoList(new ArrayList<TmTaskPoolExtendCargo>(Arrays.asList(pool(con, parentId), other)));
		service.getAssociatedTaskList(request);
		assertEquals(1, request.getTaskPoolCargoList().size());
		assertEquals("Q_OTHER", request.getTaskPoolCargoList().get(0).getQueueTypeCd());
		assertEquals(TmConstants.REQ_IND_DEASSIGN, request.getReqActionInd());

		TmTaskRequest team = new TmTaskRequest();
		team.setMoQueueTypeCd("Q_REVIEW");
		team.setOfficeNum(30);
		assertEquals(77L, service.getTeamId(team).getOrgNum());

		// The re-route creates a task in the target queue under the parent's pool row, and closes
		// the parent's pool row.
		TmTaskPoolExtendCargo source = pool(con, parentId);
		long parentPoolId = source.getTmTskPoolId();
		source.setQueueTypeCd("Q_TARGET");
		Map<String, ICargo> reRouted = service.reRouteTask(new TmTaskRequest(), source,
				new ArrayList<TmTaskPoolExtendCargo>(), 9);
		long newTaskId = ((TmTaskCargo) reRouted.get("0|" + TmConstants.RE_ROUTE_EXCLUDED_FLAG)).getTaskId();
		assertEquals("Q_TARGET", value(con, "SELECT QUEUE_TYPE_CD FROM T_TM_TASK_POOL WHERE TM_TASK_ID = ?", newTaskId));
		assertEquals(parentPoolId, value(con, "SELECT PARENT_TM_TSK_POOL_ID FROM T_TM_TASK_POOL WHERE TM_TASK_ID = ?", newTaskId));
		assertEquals(9L, value(con, "SELECT FROM_LDAP_TEAM_ID FROM T_TM_TASK_POOL WHERE TM_TASK_ID = ?", newTaskId));
		assertEquals(TmConstants.COMPLETE, value(con, "SELECT TM_ST_CD FROM T_TM_TASK_POOL WHERE TM_TSK_POOL_ID = ?", parentPoolId));
		assertNull(value(con, "SELECT WORKER_ID_OWNER FROM T_TM_TASK_POOL WHERE TM_TSK_POOL_ID = ?", parentPoolId));
		// The new task is the parent's only child.
		assertEquals(1, new TmTaskUtil(con).getTaskList(pool(con, parentId)).size());
		// The new task has its source and status rows; the parent is complete and no longer assigned.
		assertEquals(720L, value(con, "SELECT CASE_NUM FROM T_TM_TASK_SOURCE WHERE TASK_ID = ?", newTaskId));
		assertEquals(TmConstants.TASK_STATUS_NEW, currentStatus(con, newTaskId));
		assertEquals(TmConstants.COMPLETE, currentStatus(con, parentId));
		assertEquals("N", value(con, "SELECT ACTIVE_FOR_FLAG FROM T_TM_TASK_ASSIGN WHERE TASK_ID = ?", parentId));
		con.commit();
		try (Connection fresh = DBInfoContainer.openConnection()) {
			assertEquals("720:REVIEW", value(fresh, "SELECT CASE_NUM || ':' || TASK_TYPE_CD FROM T_TM_TASK_POOL"
					+ " WHERE TM_TASK_ID = ?", newTaskId));
		}
	}

	@Test
	public void processingQueueFollowsTheQueueHierarchy() throws Exception {
		Connection con = TestDb.open("serviceHierarchy");
		TestDb.exec(con, "INSERT INTO T_TM_QUEUE_TYPE (QUEUE_TYPE_CD, HIERARCHY_NM, RANK_NUM) VALUES ('Q_LOW', ?, 3),"
				+ " ('Q_HIGH', ?, 1), ('Q_OUT', 'OTHER', 0)", TmConstants.TM_TASK_QUEUE_HIERARCHY,
				TmConstants.TM_TASK_QUEUE_HIERARCHY);
		TmTaskService service = new TmTaskService(con);
		TmTaskRequest request = new TmTaskRequest();
		request.setTmTaskPoolCargo(new TmTaskPoolExtendCargo());

		// The highest-ranked queue of the hierarchy among those given; other hierarchies do not count.
		assertEquals("Q_HIGH", service.getProcessingQueueType(request, Arrays.asList("Q_LOW", "Q_HIGH", "Q_OUT")));
		request.setTmTaskPoolCargo(new TmTaskPoolExtendCargo());
		assertEquals("Q_LOW", service.getProcessingQueueType(request, Arrays.asList("Q_LOW", "Q_OUT")));
		// A task request skips the hierarchy and keeps the queue of its own pool row.
		TmTaskPoolExtendCargo taskRequest = new TmTaskPoolExtendCargo();
		taskRequest.setQueueTypeCd("Q_OWN");
		taskRequest.setInitCrtrTypeCd(TmConstants.CRITERIA_TYPE_CD_TASK_REQUEST);
		request.setTmTaskPoolCargo(taskRequest);
		assertEquals("Q_OWN", service.getProcessingQueueType(request, Arrays.asList("Q_HIGH")));
		// An SRRS request with no pool row goes to the review queue.
		request.setTmTaskPoolCargo(null);
		request.setProcessSourceCd(TmConstants.SRRS_REQ);
		assertEquals(TmConstants.TM_TSK_QUEUE_TYPE_REVIEW_WF_ASSOC_ADULTS,
				service.getProcessingQueueType(request, Arrays.asList("Q_HIGH")));
	}

	/** The task's pool row. */
	private static TmTaskPoolExtendCargo pool(Connection con, long taskId) {
		return new AbstractCollectionImpl(con).query(TmTaskPoolExtendCargo.class,
				"SELECT * FROM T_TM_TASK_POOL WHERE TM_TASK_ID = ?", taskId)[0];
	}
}
