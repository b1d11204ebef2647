// Stand-in for the Baidu face SDK's FaceStatusEnum (not served by any registry): how a liveness check ended.
package com.baidu.idl.face.platform;

public enum FaceStatusEnum {
    /** 检测成功 */
    OK,
    /** 人脸检测超时 */
    Error_DetectTimeout,
    /** 活体检测超时 */
    Error_LivenessTimeout,
    /** 采集超时 */
    Error_Timeout
}
