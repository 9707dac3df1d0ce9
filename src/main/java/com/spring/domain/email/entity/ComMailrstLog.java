/*
 * JPA entity for one row of a mail send-result log, holding requester, sender, result codes and
 * processing dates, keyed by an embedded composite id. Fields have getters only, so callers read
 * rows that the persistence provider fills.
 */
package com.spring.domain.email.entity;

import java.io.Serializable;
import java.time.LocalDate;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Embeddable;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@Entity
@Table
public class ComMailrstLog {

    /**
     * One row per combination of mail number, send sequence and recipient email.
     */
    @EmbeddedId
    private ComMailrstLogId id;

    // 발송요청ID
    @Column
    private String tid;

    // 발송요청자명
    @Column
    private String rname;

    // 발송자사번
    @Column
    private String sid;

    // 발송자명
    @Column
    private String sname;

    // 발송자Email
    @Column
    private String smail;

    // 전송결과코드
    @Column
    private Character rcode;

    // 전송결과메시지
    @Column
    private String rmsg;

    // 전송처리시작일시
    @Column
    private LocalDate stime;

    // 최종발송여부
    @Column
    private Character lastflg;

    // 전송처리종료일시
    @Column
    private LocalDate rstime;

    // 전송성공여부코드
    @Column
    private Character rscode;

    // 전송성공메시지
    @Column
    private String rsmsg;

    // 전송성공상세메시지
    @Column
    private String rsdetmsg;

    /**
     * JPA requires Serializable plus equals/hashCode on composite ids. The package-level
     * constructor backs the builder, so other packages build ids through builder().
     */
    @Embeddable
    @EqualsAndHashCode
    @Getter
    @Builder
    @NoArgsConstructor(access = AccessLevel.PROTECTED)
    @AllArgsConstructor(access = AccessLevel.PACKAGE)
    public static class ComMailrstLogId implements Serializable {
        // 메일번호
        @Column
        private Long mid;

        // 발송순번
        @Column
        private Long subid;

        // 수신자Email
        @Column
        private String rmail;
    }
}
