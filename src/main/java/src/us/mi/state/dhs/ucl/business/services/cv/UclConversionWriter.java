/*
 * Writes conversion cargos through the DAO processor of the CV task, one at a time with
 * persistObject or in batches with persistObjects, choosing modify or insert by flag. Each
 * successful call adds one to the helper's update counter, whether it wrote one row or a batch.
 * Exception rows go through a separate DAO task, and a failure there is only logged.
 */
package src.us.mi.state.dhs.ucl.business.services.cv;

import us.mi.state.dhs.bridges.business.entities.ucl.UcStCvExceptionCargo;
import us.mi.state.dhs.fw.persistence.data.ICargo;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.persistence.data.AuditType0Cargo;
import us.mi.state.dhs.fw.persistence.data.IAudit;

/**
 * This class will be used for all inserts and modifies.
 */
public class UclConversionWriter {
	
	/**
	 * Returns the cargo the DAO gives back from modify or insert; the update counter is not bumped
	 * when the DAO throws.
	 */
	public AuditType0Cargo persistObject(boolean modify,AuditType0Cargo cargo) throws UclConversionException{
		
		AuditType0Cargo insertedCargo = null;
		AbstractDaoPrcsr daoPrcsr = null;
		
		try {
			daoPrcsr = 
				DaoProcessorFactory.getInstance(UclConstants.CVDAOPFACTORYTASK);
			if (modify) {
				insertedCargo = (AuditType0Cargo) daoPrcsr.modify(cargo);
			} else {
				insertedCargo = (AuditType0Cargo) daoPrcsr.insert(cargo);
			}
			UclConversionHelper.getInstance().incrementDBUpdates();
		} catch (FrameworkException e) {
			throw new UclConversionException(
					"Cannot perform insert/update ", e);
		}
		
		return insertedCargo;	
	}
	

	/**
	 * A FrameworkException here is logged at fatal and not rethrown, so failing to record a
	 * conversion exception does not stop the caller.
	 */
	public void insertConvException(UcStCvExceptionCargo ucStCvExceptionCargo) {

		AbstractDaoPrcsr ucStCvExceptionDaoPrcsr = null;

		try {
			ucStCvExceptionDaoPrcsr = DaoProcessorFactory
					.getInstance(UclConstants.CVEXCEPTIONDAOPFACTORYTASK);
			ucStCvExceptionDaoPrcsr.insert(ucStCvExceptionCargo);
		} catch (FrameworkException e1) {
			UclConversionHelper.exception(
					"Could not insert exception for CV: ", e1);			}
	
	}
	
	/**
	 * One counter increment covers the whole array, so getNumDBUpdates counts calls, not rows; a
	 * failure is rethrown with all ids 0.
	 */
	public void persistObjects(boolean modify, IAudit[] cargo) throws UclConversionBatchException {
		
		AbstractDaoPrcsr daoPrcsr = null;
		
		try {
			daoPrcsr = 
				DaoProcessorFactory.getInstance(UclConstants.CVDAOPFACTORYTASK);
			if (modify) {
				daoPrcsr.modifyBatch(cargo);
			} else {
				daoPrcsr.insertBatch(cargo);
			}
			UclConversionHelper.getInstance().incrementDBUpdates();
		} catch (FrameworkException e) {
			throw new UclConversionBatchException(
					"Cannot perform batch insert/update", e, 0l, 0l, 0l, 0l);
		}
		
	}
	
	public void persistObjects(boolean modify, ICargo[] cargoArray)
			throws UclConversionBatchException {
		AbstractDaoPrcsr daoPrcsr = null;
		
		try {
			daoPrcsr = 
				DaoProcessorFactory.getInstance(UclConstants.CVDAOPFACTORYTASK);
			if (modify) {
				daoPrcsr.modifyBatch((Object[])cargoArray);
			} else {
				daoPrcsr.insertBatch((Object[])cargoArray);
			}
			UclConversionHelper.getInstance().incrementDBUpdates();
		} catch (FrameworkException e) {
			throw new UclConversionBatchException(
					"Cannot perform batch insert/update", e, 0l, 0l, 0l, 0l);
		}
		
	}
}
