package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ValueCreator;

/**
 * Module entry point that starts every imported module and then this module, on one strand, in a
 * fixed order.
 */
public class $_init extends ValueCreator {

	/**
	 * Returns the first start result that is an error, or the result of this module's own start if
	 * none is. If a start yields, this method saves a frame and returns early. Calling it again on
	 * the same strand continues from the call that yielded.
	 */
	public static Object $moduleStart(Strand strand) {
		// Cancellation is checked before any start runs or resumes. A cancelled strand throws here
		// instead of returning an error value.
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		boolean isErr = false;
		Object result = null;
		int state = 0, mark = 0;
		int aux2;
		// A positive resumeIndex means an earlier yield left a frame. The pre-decrement here pairs
		// with the post-increment at the end, so frames behave as a stack. The yielding start
		// pushed its frame before this one, so this frame is popped first. The re-invoked start
		// then pops its own.
		if (strand.resumeIndex > 0) {
			$moduleStartFrame frame = ($moduleStartFrame) strand.frames[--strand.resumeIndex];
			result = frame._ret;
			isErr = frame._0;
			state = frame.state;
		}
		// Starts each imported module in order, resuming from the saved state after a yield.
		switch (state) {
			case 0:
				mark = 0;
			case 1:
				// state is set before each call, so a yield inside this call resumes at this same
				// case. The same start is invoked again, and the starts before it are not
				// repeated.
				state = 1;
				ballerina.lang$0046annotations._1_0_0.$_init.$gen$$0046$0060start$0062(strand);
				// On a yield, control leaves the switch to save a frame. The error check for this
				// call is skipped until the call completes after resuming.
				if (strand.isYielded()) {
					break;
				}
			case 2:
				state = 2;
				result = ballerina.java._0_9_0.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				// A failed start is detected by the type of its returned value, not by an
				// exception. isErr carries that answer to the check just below.
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 3:
				mark = 3;
				// The first start that returns an error ends the chain. Every later module,
				// including this one, is left unstarted, and the error value goes back to the
				// caller.
				if (isErr) {
					mark = 4;
					aux2 = 5;
					return result;
				}
			case 6:
				state = 6;
				result = ballerina.lang$0046__internal._0_1_0.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 7:
				mark = 7;
				if (isErr) {
					mark = 8;
					aux2 = 9;
					return result;
				}
			case 10:
				state = 10;
				result = ballerina.lang$0046array._1_1_0.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 11:
				mark = 11;
				if (isErr) {
					mark = 12;
					aux2 = 13;
					return result;
				}
			case 14:
				state = 14;
				result = ballerina.lang$0046decimal._1_0_0.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 15:
				mark = 15;
				if (isErr) {
					mark = 16;
					aux2 = 17;
					return result;
				}
			case 18:
				state = 18;
				result = ballerina.lang$0046error._1_0_0.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 19:
				mark = 19;
				if (isErr) {
					mark = 20;
					aux2 = 21;
					return result;
				}
			case 22:
				state = 22;
				result = ballerina.lang$0046float._1_0_0.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 23:
				mark = 23;
				if (isErr) {
					mark = 24;
					aux2 = 25;
					return result;
				}
			case 26:
				state = 26;
				result = ballerina.lang$0046future._1_0_0.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 27:
				mark = 27;
				if (isErr) {
					mark = 28;
					aux2 = 29;
					return result;
				}
			case 30:
				state = 30;
				result = ballerina.lang$0046int._1_1_0.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 31:
				mark = 31;
				if (isErr) {
					mark = 32;
					aux2 = 33;
					return result;
				}
			case 34:
				state = 34;
				result = ballerina.lang$0046map._1_1_0.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 35:
				mark = 35;
				if (isErr) {
					mark = 36;
					aux2 = 37;
					return result;
				}
			case 38:
				state = 38;
				result = ballerina.lang$0046object._1_0_0.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 39:
				mark = 39;
				if (isErr) {
					mark = 40;
					aux2 = 41;
					return result;
				}
			case 42:
				state = 42;
				result = ballerina.lang$0046stream._0_4_0.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 43:
				mark = 43;
				if (isErr) {
					mark = 44;
					aux2 = 45;
					return result;
				}
			case 46:
				state = 46;
				result = ballerina.lang$0046string._1_1_0.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 47:
				mark = 47;
				if (isErr) {
					mark = 48;
					aux2 = 49;
					return result;
				}
			case 50:
				state = 50;
				result = ballerina.lang$0046table._0_4_0.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 51:
				mark = 51;
				if (isErr) {
					mark = 52;
					aux2 = 53;
					return result;
				}
			case 54:
				state = 54;
				result = ballerina.lang$0046value._1_0_0.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 55:
				mark = 55;
				if (isErr) {
					mark = 56;
					aux2 = 57;
					return result;
				}
			case 58:
				state = 58;
				result = ballerina.lang$0046xml._0_8_0.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 59:
				mark = 59;
				if (isErr) {
					mark = 60;
					aux2 = 61;
					return result;
				}
			case 62:
				state = 62;
				result = ballerina.lang$0046typedesc._1_0_0.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 63:
				mark = 63;
				if (isErr) {
					mark = 64;
					aux2 = 65;
					return result;
				}
			case 66:
				state = 66;
				result = ballerina.lang$0046boolean._1_0_0.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 67:
				mark = 67;
				if (isErr) {
					mark = 68;
					aux2 = 69;
					return result;
				}
			case 70:
				state = 70;
				result = ballerina.lang$0046query._0_0_1.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 71:
				mark = 71;
				if (isErr) {
					mark = 72;
					aux2 = 73;
					return result;
				}
			case 74:
				state = 74;
				result = ballerina.lang$0046transaction._0_0_1.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 75:
				mark = 75;
				if (isErr) {
					mark = 76;
					aux2 = 77;
					return result;
				}
			case 78:
				state = 78;
				result = ballerina.io._0_5_3.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 79:
				mark = 79;
				if (isErr) {
					mark = 80;
					aux2 = 81;
					return result;
				}
			case 82:
				state = 82;
				result = ballerina.log._1_0_3.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 83:
				mark = 83;
				if (isErr) {
					mark = 84;
					aux2 = 85;
					return result;
				}
			case 86:
				state = 86;
				result = ballerina.time._1_0_4.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 87:
				mark = 87;
				if (isErr) {
					mark = 88;
					aux2 = 89;
					return result;
				}
			case 90:
				state = 90;
				result = ballerina.stringutils._0_5_3.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 91:
				mark = 91;
				if (isErr) {
					mark = 92;
					aux2 = 93;
					return result;
				}
			case 94:
				state = 94;
				result = ballerina.system._0_6_3.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 95:
				mark = 95;
				if (isErr) {
					mark = 96;
					aux2 = 97;
					return result;
				}
			case 98:
				state = 98;
				result = ballerina.config._1_0_3.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 99:
				mark = 99;
				if (isErr) {
					mark = 100;
					aux2 = 101;
					return result;
				}
			case 102:
				state = 102;
				result = ballerina.runtime._0_5_3.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 103:
				mark = 103;
				if (isErr) {
					mark = 104;
					aux2 = 105;
					return result;
				}
			case 106:
				state = 106;
				result = ballerina.mime._1_0_3.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 107:
				mark = 107;
				if (isErr) {
					mark = 108;
					aux2 = 109;
					return result;
				}
			case 110:
				state = 110;
				result = ballerina.observe._0_8_0.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 111:
				mark = 111;
				if (isErr) {
					mark = 112;
					aux2 = 113;
					return result;
				}
			case 114:
				state = 114;
				result = ballerina.task._1_1_3.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 115:
				mark = 115;
				if (isErr) {
					mark = 116;
					aux2 = 117;
					return result;
				}
			case 118:
				state = 118;
				result = ballerina.cache._2_0_3.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 119:
				mark = 119;
				if (isErr) {
					mark = 120;
					aux2 = 121;
					return result;
				}
			case 122:
				state = 122;
				result = ballerina.crypto._1_0_3.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 123:
				mark = 123;
				if (isErr) {
					mark = 124;
					aux2 = 125;
					return result;
				}
			case 126:
				state = 126;
				result = ballerina.auth._1_0_3.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 127:
				mark = 127;
				if (isErr) {
					mark = 128;
					aux2 = 129;
					return result;
				}
			case 130:
				state = 130;
				result = ballerina.reflect._0_5_3.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 131:
				mark = 131;
				if (isErr) {
					mark = 132;
					aux2 = 133;
					return result;
				}
			case 134:
				state = 134;
				result = ballerina.file._0_6_1.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 135:
				mark = 135;
				if (isErr) {
					mark = 136;
					aux2 = 137;
					return result;
				}
			case 138:
				state = 138;
				result = ballerina.http._1_0_3.$_init.$gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 139:
				mark = 139;
				if (isErr) {
					mark = 140;
					aux2 = 141;
					return result;
				}
			case 142:
				state = 142;
				// This module's own start runs last. It is reached only after every imported start
				// returned a non-error value.
				result = $gen$$0046$0060start$0062(strand);
				if (strand.isYielded()) {
					break;
				}
				isErr = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);
			case 143:
				mark = 143;
				if (isErr) {
					mark = 144;
					aux2 = 145;
					return result;
				}
			// Reached only by falling through after this module's own start passes the error
			// check. result then holds that start's value.
			case 146:
				mark = 146;
				return result;
			case 4:
				mark = 4;
				aux2 = 5;
				return result;
			case 5:
				mark = 5;
				return result;
			case 8:
				mark = 8;
				aux2 = 9;
				return result;
			case 9:
				mark = 9;
				return result;
			case 12:
				mark = 12;
				aux2 = 13;
				return result;
			case 13:
				mark = 13;
				return result;
			case 16:
				mark = 16;
				aux2 = 17;
				return result;
			case 17:
				mark = 17;
				return result;
			case 20:
				mark = 20;
				aux2 = 21;
				return result;
			case 21:
				mark = 21;
				return result;
			case 24:
				mark = 24;
				aux2 = 25;
				return result;
			case 25:
				mark = 25;
				return result;
			case 28:
				mark = 28;
				aux2 = 29;
				return result;
			case 29:
				mark = 29;
				return result;
			case 32:
				mark = 32;
				aux2 = 33;
				return result;
			case 33:
				mark = 33;
				return result;
			case 36:
				mark = 36;
				aux2 = 37;
				return result;
			case 37:
				mark = 37;
				return result;
			case 40:
				mark = 40;
				aux2 = 41;
				return result;
			case 41:
				mark = 41;
				return result;
			case 44:
				mark = 44;
				aux2 = 45;
				return result;
			case 45:
				mark = 45;
				return result;
			case 48:
				mark = 48;
				aux2 = 49;
				return result;
			case 49:
				mark = 49;
				return result;
			case 52:
				mark = 52;
				aux2 = 53;
				return result;
			case 53:
				mark = 53;
				return result;
			case 56:
				mark = 56;
				aux2 = 57;
				return result;
			case 57:
				mark = 57;
				return result;
			case 60:
				mark = 60;
				aux2 = 61;
				return result;
			case 61:
				mark = 61;
				return result;
			case 64:
				mark = 64;
				aux2 = 65;
				return result;
			case 65:
				mark = 65;
				return result;
			case 68:
				mark = 68;
				aux2 = 69;
				return result;
			case 69:
				mark = 69;
				return result;
			case 72:
				mark = 72;
				aux2 = 73;
				return result;
			case 73:
				mark = 73;
				return result;
			case 76:
				mark = 76;
				aux2 = 77;
				return result;
			case 77:
				mark = 77;
				return result;
			case 80:
				mark = 80;
				aux2 = 81;
				return result;
			case 81:
				mark = 81;
				return result;
			case 84:
				mark = 84;
				aux2 = 85;
				return result;
			case 85:
				mark = 85;
				return result;
			case 88:
				mark = 88;
				aux2 = 89;
				return result;
			case 89:
				mark = 89;
				return result;
			case 92:
				mark = 92;
				aux2 = 93;
				return result;
			case 93:
				mark = 93;
				return result;
			case 96:
				mark = 96;
				aux2 = 97;
				return result;
			case 97:
				mark = 97;
				return result;
			case 100:
				mark = 100;
				aux2 = 101;
				return result;
			case 101:
				mark = 101;
				return result;
			case 104:
				mark = 104;
				aux2 = 105;
				return result;
			case 105:
				mark = 105;
				return result;
			case 108:
				mark = 108;
				aux2 = 109;
				return result;
			case 109:
				mark = 109;
				return result;
			case 112:
				mark = 112;
				aux2 = 113;
				return result;
			case 113:
				mark = 113;
				return result;
			case 116:
				mark = 116;
				aux2 = 117;
				return result;
			case 117:
				mark = 117;
				return result;
			case 120:
				mark = 120;
				aux2 = 121;
				return result;
			case 121:
				mark = 121;
				return result;
			case 124:
				mark = 124;
				aux2 = 125;
				return result;
			case 125:
				mark = 125;
				return result;
			case 128:
				mark = 128;
				aux2 = 129;
				return result;
			case 129:
				mark = 129;
				return result;
			case 132:
				mark = 132;
				aux2 = 133;
				return result;
			case 133:
				mark = 133;
				return result;
			case 136:
				mark = 136;
				aux2 = 137;
				return result;
			case 137:
				mark = 137;
				return result;
			case 140:
				mark = 140;
				aux2 = 141;
				return result;
			case 141:
				mark = 141;
				return result;
			case 144:
				mark = 144;
				aux2 = 145;
				return result;
			case 145:
				mark = 145;
				return result;
			default:
				break;
		}
		// Only a yield reaches this point. The frame keeps result, isErr and state, so the next
		// call restores exactly where this one stopped. The value returned here is not final, so
		// callers must test strand.isYielded() before using it.
		$moduleStartFrame frame = new $moduleStartFrame();
		frame._ret = result;
		frame._0 = isErr;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}
}
