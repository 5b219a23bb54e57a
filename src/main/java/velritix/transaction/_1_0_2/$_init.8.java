package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ValueCreator;

/**
 * Runs the module initialisers this package depends on in a fixed order, then its own. Init stops
 * at the first error.
 */
public class $_init extends ValueCreator{
/**
 * Returns the first error result, or else the result of this module's own init. If the strand
 * yields, it saves its step in a frame and returns, and the next call resumes at that step.
 */
public static Object $moduleInit(Strand $strand){
        // A cancelled strand throws before any init starts or resumes. The cancellation is not
        // returned as an error value.
        if ($strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        
        // These defaults describe a fresh start: no error, no result, and step 0, which runs every
        // init from the top.
        int $isError=0;
        Object result=null;
        int $yieldCount=0;
        // resume from the frame saved when a dependency's init yielded
        if($strand.resumeIndex>0){
            // This pre-decrement pops the frame that the post-increment at the end of this method
            // pushed. It happens before any init call, so frames lower in the stack are left for
            // the inits being resumed.
            $moduleInitFrame frame=($moduleInitFrame) $strand.frames[--$strand.resumeIndex];
            result=frame._ret;
            // The saved boolean is turned back into the 0/1 flag. Since only call labels are
            // saved, the re-run call overwrites it before it is next tested.
            $isError=frame._0 ? 1 : 0;
            $yieldCount=frame.state;
        }
        // Each init step has two labels: N sets $yieldCount to N and calls the init, and N+1
        // checks the error flag. Because cases fall through, resuming at N re-runs that same init
        // and then every later step in order. For example, a yield inside the lang.array init
        // saves 10, and the next call restarts at case 10.
        switch ($yieldCount) {
            case 0:
                
            case 1:
                // The state is written before the call. If the call yields, the saved frame then
                // points back at this step rather than at the one before it.
                $yieldCount=1;
                // The result of the annotations init is discarded and never checked. This first
                // step therefore has no error label of its own, and label 3 belongs to step 2.
                ballerina.lang$0046annotations._1_0_0.$_init.$gen$$0046$0060init$0062($strand);
                // Break goes to the frame-saving code after the switch. The value returned then is
                // whatever the yielded call returned, not a finished init result.
                if($strand.isYielded()){
                    break;
                }
            case 2:
                $yieldCount=2;
                result=ballerina.java._0_9_0.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                // An error value does not throw. It is only recorded here, and the next case
                // returns it, so no later init runs.
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 3:
                // The check labels (3, 7, 11, ...) are only ever reached by falling through,
                // because a yield saves only the call label. They still work from a restored flag
                // if entered directly.
                if($isError>0){
                    return result;
                }
            case 6:
                $yieldCount=6;
                result=ballerina.lang$0046__internal._0_1_0.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 7:
                if($isError>0){
                    return result;
                }
            case 10:
                $yieldCount=10;
                result=ballerina.lang$0046array._1_1_0.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 11:
                if($isError>0){
                    return result;
                }
            case 14:
                $yieldCount=14;
                result=ballerina.lang$0046decimal._1_0_0.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 15:
                if($isError>0){
                    return result;
                }
            case 18:
                $yieldCount=18;
                result=ballerina.lang$0046error._1_0_0.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 19:
                if($isError>0){
                    return result;
                }
            case 22:
                $yieldCount=22;
                result=ballerina.lang$0046float._1_0_0.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 23:
                if($isError>0){
                    return result;
                }
            case 26:
                $yieldCount=26;
                result=ballerina.lang$0046future._1_0_0.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 27:
                if($isError>0){
                    return result;
                }
            case 30:
                $yieldCount=30;
                result=ballerina.lang$0046int._1_1_0.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 31:
                if($isError>0){
                    return result;
                }
            case 34:
                $yieldCount=34;
                result=ballerina.lang$0046map._1_1_0.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 35:
                if($isError>0){
                    return result;
                }
            case 38:
                $yieldCount=38;
                result=ballerina.lang$0046object._1_0_0.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 39:
                if($isError>0){
                    return result;
                }
            case 42:
                $yieldCount=42;
                result=ballerina.lang$0046stream._0_4_0.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 43:
                if($isError>0){
                    return result;
                }
            case 46:
                $yieldCount=46;
                result=ballerina.lang$0046string._1_1_0.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 47:
                if($isError>0){
                    return result;
                }
            case 50:
                $yieldCount=50;
                result=ballerina.lang$0046table._0_4_0.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 51:
                if($isError>0){
                    return result;
                }
            case 54:
                $yieldCount=54;
                result=ballerina.lang$0046value._1_0_0.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 55:
                if($isError>0){
                    return result;
                }
            case 58:
                $yieldCount=58;
                result=ballerina.lang$0046xml._0_8_0.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 59:
                if($isError>0){
                    return result;
                }
            case 62:
                $yieldCount=62;
                result=ballerina.lang$0046typedesc._1_0_0.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 63:
                if($isError>0){
                    return result;
                }
            case 66:
                $yieldCount=66;
                result=ballerina.lang$0046boolean._1_0_0.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 67:
                if($isError>0){
                    return result;
                }
            case 70:
                $yieldCount=70;
                result=ballerina.lang$0046query._0_0_1.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 71:
                if($isError>0){
                    return result;
                }
            case 74:
                $yieldCount=74;
                result=ballerina.lang$0046transaction._0_0_1.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 75:
                if($isError>0){
                    return result;
                }
            case 78:
                $yieldCount=78;
                result=ballerina.io._0_5_3.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 79:
                if($isError>0){
                    return result;
                }
            case 82:
                $yieldCount=82;
                result=ballerina.log._1_0_3.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 83:
                if($isError>0){
                    return result;
                }
            case 86:
                $yieldCount=86;
                result=ballerina.time._1_0_4.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 87:
                if($isError>0){
                    return result;
                }
            case 90:
                $yieldCount=90;
                result=ballerina.stringutils._0_5_3.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 91:
                if($isError>0){
                    return result;
                }
            case 94:
                $yieldCount=94;
                result=ballerina.system._0_6_3.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 95:
                if($isError>0){
                    return result;
                }
            case 98:
                $yieldCount=98;
                result=ballerina.config._1_0_3.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 99:
                if($isError>0){
                    return result;
                }
            case 102:
                $yieldCount=102;
                result=ballerina.runtime._0_5_3.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 103:
                if($isError>0){
                    return result;
                }
            case 106:
                $yieldCount=106;
                result=ballerina.mime._1_0_3.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 107:
                if($isError>0){
                    return result;
                }
            case 110:
                $yieldCount=110;
                result=ballerina.observe._0_8_0.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 111:
                if($isError>0){
                    return result;
                }
            case 114:
                $yieldCount=114;
                result=ballerina.task._1_1_3.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 115:
                if($isError>0){
                    return result;
                }
            case 118:
                $yieldCount=118;
                result=ballerina.cache._2_0_3.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 119:
                if($isError>0){
                    return result;
                }
            case 122:
                $yieldCount=122;
                result=ballerina.crypto._1_0_3.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 123:
                if($isError>0){
                    return result;
                }
            case 126:
                $yieldCount=126;
                result=ballerina.auth._1_0_3.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 127:
                if($isError>0){
                    return result;
                }
            case 130:
                $yieldCount=130;
                result=ballerina.reflect._0_5_3.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 131:
                if($isError>0){
                    return result;
                }
            case 134:
                $yieldCount=134;
                result=ballerina.file._0_6_1.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 135:
                if($isError>0){
                    return result;
                }
            case 138:
                $yieldCount=138;
                result=ballerina.http._1_0_3.$_init.$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 139:
                if($isError>0){
                    return result;
                }
            case 142:
                $yieldCount=142;
                // This module's own init runs last, and only after every dependency above has
                // returned without an error.
                result=$gen$$0046$0060init$0062($strand);
                if($strand.isYielded()){
                    break;
                }
                $isError=TypeChecker.checkIsType(result,PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 143:
                if($isError>0){
                    return result;
                }
            // This is the normal end. Result holds the non-error value of this module's own init,
            // and 146 is never stored as a state.
            case 146:
                return result;
            // These are the spare labels between steps. This method never stores them in
            // $yieldCount, so a frame carrying one of them just returns the saved result.
            case 4:
            case 5:
            case 8:
            case 9:
            case 12:
            case 13:
            case 16:
            case 17:
            case 20:
            case 21:
            case 24:
            case 25:
            case 28:
            case 29:
            case 32:
            case 33:
            case 36:
            case 37:
            case 40:
            case 41:
            case 44:
            case 45:
            case 48:
            case 49:
            case 52:
            case 53:
            case 56:
            case 57:
            case 60:
            case 61:
            case 64:
            case 65:
            case 68:
            case 69:
            case 72:
            case 73:
            case 76:
            case 77:
            case 80:
            case 81:
            case 84:
            case 85:
            case 88:
            case 89:
            case 92:
            case 93:
            case 96:
            case 97:
            case 100:
            case 101:
            case 104:
            case 105:
            case 108:
            case 109:
            case 112:
            case 113:
            case 116:
            case 117:
            case 120:
            case 121:
            case 124:
            case 125:
            case 128:
            case 129:
            case 132:
            case 133:
            case 136:
            case 137:
            case 140:
            case 141:
            case 144:
            case 145:
                return result;
            default:
                break;
        }
        // save the state so the init can resume after yielding
        $moduleInitFrame frame=new $moduleInitFrame();
        frame._ret=result;
        // The flag is stored as a boolean, and the resume code turns it back into 0 or 1.
        frame._0=$isError!=0;
        frame.state=$yieldCount;
        // Pushes the frame and post-increments resumeIndex. This assumes frames has a free slot at
        // that index.
        $strand.frames[$strand.resumeIndex++]=frame;
        return result;
    }
}
