/*
 * Contract for class data: ClassIndexBean lists, a single item, chapters, WeChat and Alipay
 * payment, and a hit call; all but the hit return RxJava 1 Observables.
 */
package com.evratix.thinksnsplus.data.source.repository.i;

import com.evratix.thinksnsplus.data.beans.ClassIndexBean;
import com.evratix.thinksnsplus.data.beans.WXPayInfo;

import java.util.List;

import rx.Observable;

public interface ICurriculumRepository {

    Observable<List<ClassIndexBean>> classIndex(Long maxId);

    Observable<List<ClassIndexBean>> classHave(Long id);

    Observable<WXPayInfo> wxClassPay(String pay_password,String id);
    Observable<String> aliPayClassPay(String pay_password,String id);

    Observable<ClassIndexBean> classShow(String id);

    Observable<List<ClassIndexBean>> classChapters(String id);

    /**
     * Void, so callers get no completion or error signal.
     */
    void classHit(String id);
}
